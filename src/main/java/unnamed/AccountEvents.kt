package unnamed

import com.fenlelia.habitaclia.account.router.AccountResultCallback

/** What the account page asks of its activity. */
sealed interface AccountEvent

object AccountViewOpened : AccountEvent

object AccountReloadRequested : AccountEvent

/** The account view model's events for its router: open sign-in, or open a page of the menu. */
object OpenLogin

class OpenAccountPage(val entry: AccountMenuEntry)

/** Reloads the account page (the reload that the page's activity asks for). */
class AccountReloadTask(val viewModel: AccountViewModel, completion: Any?, val kind: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.requestPageData()
}

fun AccountViewModel.onResultCallback(result: AccountResultCallback) {
    when (result) {
        AccountResultCallback.LoginClosed -> launchAction { requestPageData() }
    }
}

fun AccountViewModel.onLoginClick() = post(OpenLogin)

fun AccountViewModel.onMenuClick(entry: AccountMenuEntry) {
    trackMenuClick(entry.url)
    post(OpenAccountPage(entry))
}
