package unnamed

import android.content.Intent
import android.view.View

import com.facebook.login.LoginManager
import com.fenlelia.habitaclia.legacy.login.view.LoginActivity
import com.fenlelia.habitaclia.legacy.login.view.LoginCredentialsActivity
import com.google.android.gms.auth.api.signin.GoogleSignInClient

class LoginClickListener(val activity: LoginActivity, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Kind 0 opens the email form (its result comes back under 1005), 1 the Google sign-in
        // (1004) and 2 the Facebook sign-in, whose result reaches the callback manager.
        when (kind) {
            0 -> activity.startActivityForResult(Intent(activity, LoginCredentialsActivity::class.java), 1005)
            1 -> activity.startActivityForResult((activity.googleClient.value as GoogleSignInClient).signInIntent, 1004)
            else -> LoginManager.getInstance().logInWithReadPermissions(activity, listOf("email"))
        }
    }
}
