/*
 * Turns raw login responses into a UserTokenResponse and maps specific HTTP status codes to typed
 * exceptions. Each method maps the Retrofit Single, so an exception thrown inside map reaches
 * subscribers as an error signal rather than a value.
 */
package app.daltatix.account.data.datasource.remote

import app.daltatix.account.data.datasource.exceptions.UserBodyResponseEmpty
import app.daltatix.account.data.datasource.exceptions.UserHasPendingStateException
import app.daltatix.account.data.datasource.remote.model.FacebookApiRequest
import app.daltatix.account.data.datasource.remote.model.GetUserRequest
import app.daltatix.account.data.datasource.remote.model.GoogleSignInRequest
import app.daltatix.account.data.datasource.remote.model.UserTokenResponse
import app.daltatix.account.domain.exceptions.UserMustAcceptLegalException
import app.daltatix.account.domain.exceptions.UserSocialWithoutEmailException
import io.reactivex.Single

class UserAuthRemoteDataSource(private val userAuthApiInterface: UserAuthApiInterface) {
    fun credentialsLogin(getUserRequest: GetUserRequest): Single<UserTokenResponse> {
        return userAuthApiInterface.login(getUserRequest).map {
            // Status 202 is checked before the body, so a pending user fails even if the server
            // sent a body.
            if (it.code() == 202) {
                throw UserHasPendingStateException()
            } else if (it.body() == null) {
                throw UserBodyResponseEmpty()
            } else {
                // Credential login unwraps the token from the credentials body, while the social
                // logins return their body directly.
                it.body()?.userTokenResponse
            }
        }
    }

    fun googleLogin(googleSignInRequest: GoogleSignInRequest): Single<UserTokenResponse> {
        return userAuthApiInterface.googleLogin(googleSignInRequest).map {
            // 206 means the legal terms must be accepted; it is checked first, so a 206 body is
            // never returned.
            if (it.code() == 206) {
                throw UserMustAcceptLegalException()
            }
            it.body() ?: throw UserBodyResponseEmpty()
        }
    }

    fun facebookLogin(facebookApiRequest: FacebookApiRequest): Single<UserTokenResponse> {
        return userAuthApiInterface.facebookLogin(facebookApiRequest).map {
            // Facebook also maps 406 to a missing-email error. Any other status falls through to
            // the body check, where a missing body ends as UserBodyResponseEmpty.
            when (it.code()) {
                206 -> throw UserMustAcceptLegalException()
                406 -> throw UserSocialWithoutEmailException()
            }
            it.body() ?: throw UserBodyResponseEmpty()
        }
    }
}
