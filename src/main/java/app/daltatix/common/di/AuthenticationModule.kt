/*
 * Registers with Koin one shared Google sign-in configuration that requests the email and an ID
 * token, and a factory for sign-in clients.
 */
package app.daltatix.common.di

import android.app.Activity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import org.koin.dsl.module

val authenticationModule = module {
    single {
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
                .build()
    }

    // The Activity must be passed as a Koin parameter, and each request builds a new client for
    // it.
    factory { (activity: Activity) ->
        GoogleSignIn.getClient(activity, get<GoogleSignInOptions>())
    }
}
