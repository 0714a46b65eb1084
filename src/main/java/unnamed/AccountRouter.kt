package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.daltatix.R
import com.fenlelia.habitaclia.account.presentation.AccountActivity
import com.fenlelia.habitaclia.account.router.AccountResultCallback
import com.fenlelia.habitaclia.adinsertion.presentation.AdInsertionActivity
import com.fenlelia.habitaclia.container.presentation.view.ContainerActivity
import com.fenlelia.habitaclia.legacy.login.view.LoginActivity

/**
 * Carries out the account view model's events: sign-in (request code 1005, its closing reloads the
 * page), the publish link (ad insertion), the menu's pages (in the container) and a failed load
 * (an error dialog).
 */
class AccountRouter(val activity: Activity, val onResult: (AccountResultCallback) -> Unit) {

    fun navigate(event: Any) {
        when (event) {
            OpenLogin -> activity.startActivityForResult(Intent(activity, LoginActivity::class.java), LOGIN_REQUEST)
            is OpenAccountPage -> if (event.entry is LinkMenuItem) {
                activity.startActivity(Intent(activity, AdInsertionActivity::class.java))
            } else {
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(event.entry.url), activity, ContainerActivity::class.java)
                        .putExtra(ContainerRouter.START_URL_KEY, event.entry.url)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                )
            }
            is ActionFailed -> (activity as AccountActivity).accountStore.dialog.value = ErrorDialogState(
                DialogTexts(activity.getString(R.string.account_error_title), activity.getString(R.string.account_error_message))
            )
        }
    }

    fun onActivityResult(requestCode: Int) {
        if (requestCode == LOGIN_REQUEST) onResult(AccountResultCallback.LoginClosed)
    }

    companion object {
        const val LOGIN_REQUEST = 1005
    }
}

/** The account screen's dialog, if one is shown. */
class AccountStore(val activity: Activity) {
    val dialog = androidx.compose.runtime.mutableStateOf<AccountDialogState?>(null)
}

class DialogTexts(val title: String, val message: String)

sealed class AccountDialogState(val texts: DialogTexts)

class InfoDialogState(texts: DialogTexts) : AccountDialogState(texts)

/** A failed load; its button loads the page again. */
class ErrorDialogState(texts: DialogTexts) : AccountDialogState(texts)
