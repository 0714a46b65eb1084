/*
 * Holds helpers shared with other screen tests, plus a test of the account screen. signIn logs in
 * through the UserLoginUseCase taken from Koin. openFromContainer starts a ContainerActivity,
 * posts an AccessRequest on its router's account bus, checks which activity that started, and
 * builds it. The test walks a guest from the sign-in prompt through LoginActivity's result to the
 * signed-in menu, then on to the favorites page.
 */
package com.fenlelia.habitaclia.account.presentation

import android.app.Activity
import android.content.Intent
import app.daltatix.BuildConfig
import app.daltatix.R
import app.daltatix.WithStandInServer
import app.daltatix.clickText
import app.daltatix.composeTexts
import app.daltatix.login.domain.usecase.UserLoginUseCase
import com.fenlelia.habitaclia.container.presentation.view.ContainerActivity
import com.fenlelia.habitaclia.legacy.login.view.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AccessOrigin
import unnamed.AccessRequest
import unnamed.ContainerRouter

/** Signs in as a user of the stand-in through the program's own credentials sign-in. */
fun signIn(email: String = "ana@mail.example", password: String = "secret1") =
    GlobalContext.get().get<UserLoginUseCase>().loginUser(email, password).blockingAwait()

/** The screen that the container's router opens for an access request of [origin], as the profile page asks for it. */
fun <T : Activity> openFromContainer(origin: AccessOrigin, screen: Class<T>): T {
    // The container is set up with the web endpoint as its start URL extra, so its router exists
    // before a request is posted to it.
    val container = Robolectric.buildActivity(ContainerActivity::class.java, Intent().putExtra(ContainerRouter.START_URL_KEY, BuildConfig.WEB_ENDPOINT)).setup().get()
    container.containerRouter.accountBus.post(AccessRequest(origin, 11))
    // Robolectric records the activity the router started instead of launching it, so it is read
    // back here and built by hand.
    val intent = shadowOf(container).nextStartedActivity
    // Fails early if the request opened a different screen from the one the caller asked for.
    assertEquals(screen.name, intent.component?.className)
    return Robolectric.buildActivity(screen, intent).setup().get()
}

@RunWith(RobolectricTestRunner::class)
class AccountActivityTest : WithStandInServer() {
    @Before
    fun start() = awaitStart()

    @Test
    fun guestSignsInFromThePromptThenSeesTheirNameAndMenu() {
        val account = openFromContainer(AccessOrigin.ACCOUNT, AccountActivity::class.java)
        await { account.getString(R.string.account_loginregister_title) in composeTexts(account) }
        clickText(account, account.getString(R.string.account_loginregister_button))
        // The sign-in is started for a result with request code 1005, the same code
        // ContainerActivity uses for its login.
        val login = shadowOf(account).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, login.intent.component?.className)
        assertEquals(1005, login.requestCode)

        // The real sign-in runs before RESULT_OK is delivered, so the account screen finds a
        // signed-in user when it reacts to the result.
        signIn()
        shadowOf(account).receiveResult(login.intent, Activity.RESULT_OK, null)
        await { "Ana Plain" in composeTexts(account) }
        val texts = composeTexts(account)
        assertTrue(texts.toString(), texts.containsAll(listOf("ana@mail.example", account.getString(R.string.account_menu_publish),
            account.getString(R.string.account_menu_my_ads), account.getString(R.string.account_menu_sell_with_agency))))
        // The server's recorded request lines show the profile was fetched with a GET on
        // v1/users/user.
        assertTrue(server.requests().any { it.startsWith("GET") && it.contains("v1/users/user") })

        clickText(account, account.getString(R.string.account_menu_favorites))
        val page = shadowOf(account).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, page.component?.className)
        // Web-page menu items open a new ContainerActivity whose start URL is the endpoint plus a
        // path, here favorite.
        assertEquals(BuildConfig.WEB_ENDPOINT + "favorite", page.getStringExtra(ContainerRouter.START_URL_KEY))
    }
}
