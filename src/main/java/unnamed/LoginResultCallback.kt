/*
 * Receives the Facebook sign-in outcome for the login screen: on success the access token string
 * goes to the screen's presenter, a cancel does nothing, and an error is only logged to Timber.
 */
package unnamed

import app.daltatix.login.view.presenter.LoginPresenter

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.fenlelia.habitaclia.legacy.login.view.LoginActivity

import timber.log.Timber

class LoginResultCallback(val kind: Int, val activity: LoginActivity) : FacebookCallback<LoginResult> {

    override fun onSuccess(result: LoginResult) {
        (activity.presenter.value as LoginPresenter).onFacebookTokenRetrieved(result.accessToken.token)
    }

    override fun onCancel() {}

    override fun onError(error: FacebookException) {
        Timber.e(error)
    }
}
