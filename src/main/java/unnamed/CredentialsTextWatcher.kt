/*
 * Forwards each edit of the login screen's email or password field to the activity's presenter,
 * one watcher instance per field as chosen by kind; the before and after callbacks are left empty.
 */
package unnamed

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import com.fenlelia.habitaclia.legacy.login.view.LoginCredentialsActivity

class CredentialsTextWatcher(val activity: LoginCredentialsActivity, val kind: Int) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Kind 0 watches the email and 1 the password; edits are checked again only while the
        // field shows an error.
        if (kind == 0) {
            if (!TextUtils.isEmpty(activity.getEmailLayout().error)) {
                // Surrounding spaces are dropped before the presenter sees the email, while the
                // password branch below passes the typed text unchanged.
                activity.getPresenter().onEmailTextChanged(s.toString().trim())
            }
        } else if (!TextUtils.isEmpty(activity.getPasswordLayout().error)) {
            activity.getPresenter().onPasswordTextChanged(s.toString())
        }
    }
}
