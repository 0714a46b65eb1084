/*
 * Builds the account screen's Compose content and its wiring, with the activity as host
 * throughout. Small function objects choose what to draw or do by a kind number. AccountPage
 * collects the view model's state and draws a spinner until it is an AccountPageState, then a
 * header and the menus, whose clicks go to the view model. The dialog slot reads the activity's
 * AccountStore, and the dialog buttons clear it, with kind 1 also posting a reload. The tab bar
 * writes the selected tab to the activity and opens every tab but User through the router.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.daltatix.R
import com.fenlelia.habitaclia.account.presentation.AccountActivity

/** The account screen's page events as the activity's bound handler (ReceiverDispatcher 1). */
private fun AccountActivity.onPageEvent(event: AccountEvent) {
    // Each call builds a new dispatcher and invokes it with the event at once; nothing is kept
    // between calls.
    ReceiverDispatcher(1, this, AccountActivity::class.java, "onPageEvent", "onPageEvent(Lunnamed/AccountEvent;)V", 0, 1).invoke(event)
}

/** The account screen's tab bar (kind 0): the container's tabs, the user's selected. */
class AccountTopBar(val host: AccountActivity, val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The changed argument is ignored, and a composer that is not a Composer makes the cast throw
     * ClassCastException.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = callComposable(composer as Composer) { AccountTabBar(host) }
}

/** The account screen's slots: 0 the page, 1 its dialog. */
class AccountSlot(val host: AccountActivity, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = callComposable(composer as Composer) {
        // Kind 0 draws the page; any other value, not only 1, draws the dialog.
        if (kind == 0) AccountPage(host) else AccountDialog(host)
    }
}

object AccountSlots {
    /**
     * The floating action slot has an empty body and draws nothing.
     */
    @JvmField
    val floatingAction: Any = composableLambdaInstance(-1225128038, false, { _: Composer, _: Int -> })
}

/** The dialogs' buttons: 0 closes the dialog, 1 closes it and loads the page again. */
class AccountDialogAction(val host: AccountActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        // The dialog is cleared before the reload, so a retry runs with no dialog shown, and a
        // second failure sets a fresh ErrorDialogState. Any kind other than 1 only closes the
        // dialog.
        host.accountStore.dialog.value = null
        if (kind == 1) host.onPageEvent(AccountReloadRequested)
    }
}

/**
 * The subclasses add nothing, and alertDialog picks the button text from onConfirm, not from the
 * content's type.
 */
open class AlertContent(val title: String, val message: String)

class InfoDialogContent(title: String, message: String) : AlertContent(title, message)

class ErrorDialogContent(title: String, message: String) : AlertContent(title, message)

/** The shared alert dialog: an info dialog's button closes it, an error dialog's retries. */
object SharedWidgets {
    @JvmStatic
    fun alertDialog(
        modifier: Modifier?, content: AlertContent, onConfirm: (() -> Unit)?, onDismiss: (() -> Unit)?,
        composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer) {
        // With both handlers, the button confirms and an outside tap dismisses. With only
        // onConfirm, an outside tap also runs onConfirm. With neither, both do nothing.
        val action = onConfirm ?: onDismiss ?: {}
        AlertDialog(
            onDismissRequest = onDismiss ?: action,
            confirmButton = {
                TextButton(onClick = action) {
                    // The retry label appears only when onConfirm is given; otherwise the button
                    // reads OK.
                    Text(stringResource(if (onConfirm != null) R.string.account_error_retry else R.string.account_dialog_ok))
                }
            },
            modifier = modifier ?: Modifier,
            title = { Text(content.title) },
            text = { Text(content.message) },
        )
    }
}

@Composable
private fun AccountTabBar(host: AccountActivity) {
    NavigationBar {
        // One item per ContainerTab entry, in enum order; an item is selected when it equals the
        // activity's selectedTab.
        ContainerTab.entries.forEach { tab ->
            NavigationBarItem(
                selected = host.selectedTab.value == tab,
                onClick = {
                    host.selectedTab.value = tab
                    if (tab != ContainerTab.User) {
                        // The tab's section value becomes the page URL and its name the title, so
                        // the router starts ContainerActivity with CLEAR_TOP and SINGLE_TOP. The
                        // User tab is only marked selected.
                        host.accountRouter.navigate(OpenAccountPage(PageMenuItem(tab.name, tab.section.value)))
                    }
                },
                icon = { Icon(painterResource(R.drawable.account_tab_icon), contentDescription = null) },
                label = { Text(tab.name) },
            )
        }
    }
}

@Composable
private fun AccountDialog(host: AccountActivity) {
    // The MutableState is read during composition, so setting or clearing the dialog recomposes
    // this slot. Null draws nothing.
    val dialog = host.accountStore.dialog.value
    if (dialog != null) ComposeLambda(2, host, dialog).invoke(currentComposer, 0)
}

@Composable
private fun AccountPage(host: AccountActivity) {
    val viewModel = host.viewModel
    val state by viewModel.state.collectAsState()
    // LaunchedEffect(Unit) runs once each time the page enters composition, not on recomposition.
    LaunchedEffect(Unit) { host.onPageEvent(AccountViewOpened) }
    val page = state as? AccountPageState
    // Any state that is not an AccountPageState, including the initial one, shows the spinner and
    // returns early.
    if (page == null) {
        CircularProgressIndicator(Modifier.padding(24.dp))
        return
    }
    // Only LinkMenuItem reads these strings for its title; PageMenuItem returns its own title.
    val strings = ContextStringProvider(host)
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        when (page) {
            is LoggedAccountState -> {
                Text(page.userData.userName)
                Text(page.userData.userEmail)
                if (page.userData.isVerified) Text(stringResource(R.string.account_verified))
            }
            is GuestAccountState -> {
                Text(page.loginPrompt.title)
                Button(onClick = { viewModel.onLoginClick() }) { Text(page.loginPrompt.actionText) }
            }
        }
        (page.leftPart + page.bottomPart).forEach { entry ->
            HorizontalDivider()
            // Left entries come before bottom ones, each with a divider above. A click tracks the
            // entry's URL and posts OpenAccountPage.
            Text(
                entry.title(strings),
                Modifier.fillMaxWidth().clickable { viewModel.onMenuClick(entry) }.padding(vertical = 12.dp),
            )
        }
        HorizontalDivider()
        // The current language is formatted into the string and shown as plain text, with no click
        // handler.
        Text(stringResource(R.string.account_language, page.currentLanguage), Modifier.padding(vertical = 12.dp))
    }
}
