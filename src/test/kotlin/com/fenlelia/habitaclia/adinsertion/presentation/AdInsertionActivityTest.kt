/*
 * Tests the ad insertion screen reached in two ways. From a signed-in account's publish item, it
 * shows the my-ads content and finishes on close. Opened directly through the container router for
 * a guest, it offers only the publish page and hands that page to a new ContainerActivity. It
 * reuses signIn and openFromContainer from the account tests.
 */
package com.fenlelia.habitaclia.adinsertion.presentation

import app.daltatix.BuildConfig
import app.daltatix.R
import app.daltatix.WithStandInServer
import app.daltatix.clickText
import app.daltatix.composeTexts
import com.fenlelia.habitaclia.account.presentation.AccountActivity
import com.fenlelia.habitaclia.account.presentation.openFromContainer
import com.fenlelia.habitaclia.account.presentation.signIn
import com.fenlelia.habitaclia.container.presentation.view.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AccessOrigin
import unnamed.ContainerRouter

@RunWith(RobolectricTestRunner::class)
class AdInsertionActivityTest : WithStandInServer() {
    @Before
    fun start() = awaitStart()

    @Test
    fun opensFromTheAccountsPublishItemAndClosesBack() {
        // Signing in first makes the account screen show its menu, including publish, rather than
        // the sign-in prompt.
        signIn()
        val account = openFromContainer(AccessOrigin.ACCOUNT, AccountActivity::class.java)
        // The publish text is drawn asynchronously, so the test waits for it before clicking.
        await { account.getString(R.string.account_menu_publish) in composeTexts(account) }
        clickText(account, account.getString(R.string.account_menu_publish))
        val intent = shadowOf(account).nextStartedActivity
        assertEquals(AdInsertionActivity::class.java.name, intent.component?.className)

        val adInsertion = Robolectric.buildActivity(AdInsertionActivity::class.java, intent).setup().get()
        assertTrue(adInsertion.getString(R.string.ad_insertion_my_ads) in composeTexts(adInsertion))
        clickText(adInsertion, adInsertion.getString(R.string.ad_insertion_close))
        // Close finishes the activity instead of starting another screen.
        assertTrue(adInsertion.isFinishing)
    }

    @Test
    fun aGuestGetsOnlyThePublishPage() {
        // Without signIn, the AD_INSERTION origin opens the screen for a guest.
        val adInsertion = openFromContainer(AccessOrigin.AD_INSERTION, AdInsertionActivity::class.java)
        val texts = composeTexts(adInsertion)
        assertTrue(texts.toString(), adInsertion.getString(R.string.ad_insertion_simple_text) in texts)
        // A guest sees the simple text but not the phone validation step.
        assertFalse(adInsertion.getString(R.string.ad_insertion_validate_phone) in texts)

        clickText(adInsertion, adInsertion.getString(R.string.ad_insertion_publish))
        val page = shadowOf(adInsertion).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, page.component?.className)
        // The publish page opens as a new ContainerActivity at the endpoint plus
        // publica-tu-anuncio.
        assertEquals(BuildConfig.WEB_ENDPOINT + "publica-tu-anuncio", page.getStringExtra(ContainerRouter.START_URL_KEY))
    }
}
