package unnamed

import android.view.View

import com.fenlelia.habitaclia.legacy.login.view.LoginCredentialsActivity

class CredentialsClickListener(val activity: LoginCredentialsActivity, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Kind 0 is the forgotten password link, 1 the register row and 2 the sign-in button.
        when (kind) {
            0 -> activity.getPresenter().onRecoveryPasswordClicked()
            1 -> activity.getPresenter().onRegisterAccountClicked()
            else -> {
                // The email is trimmed but the password is not.
                val email = activity.getEmailLayout().editText?.text.toString().trim()
                val password = activity.getPasswordLayout().editText?.text.toString()
                activity.getPresenter().onUserClickSignInButton(email, password)
            }
        }
    }
}
