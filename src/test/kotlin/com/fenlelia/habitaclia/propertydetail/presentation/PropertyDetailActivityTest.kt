/*
 * Robolectric tests that drive the property detail screen and its photo gallery through Compose
 * semantics and check what reaches the portal: the requests it received, the leads it saved and
 * the activities the screen starts. signIn sets a session cookie before each test, and
 * clearCookies removes all cookies after it. open starts the detail with a "property_arguments"
 * extra. waitFor, behind every wait, takes turns moving the main looper's clock and sleeping until
 * a check holds. contactWithoutThenWithAName runs the same contact form steps on the detail and on
 * the gallery.
 */
package com.fenlelia.habitaclia.propertydetail.presentation

import android.app.Activity
import android.content.Intent
import android.webkit.CookieManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.daltatix.BuildConfig
import app.daltatix.WithStandInServer
import app.daltatix.clickText
import app.daltatix.composeNodes
import app.daltatix.composeTexts
import app.daltatix.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.fenlelia.habitaclia.container.presentation.view.ContainerActivity
import unnamed.ContainerRouter
import unnamed.NotesUpdate
import unnamed.PropertyDetailRouter
import unnamed.PropertyImageGalleryArguments

@RunWith(RobolectricTestRunner::class)
class PropertyDetailActivityTest : WithStandInServer() {
    /**
     * A getter, not a stored value, so each use reads the application Robolectric created for the
     * running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        awaitStart()
        CookieManager.getInstance().setCookie(BuildConfig.WEB_ENDPOINT, "HSession=77-session; domain=${BuildConfig.COOKIE_DOMAIN}")
    }

    @After
    fun clearCookies() = CookieManager.getInstance().removeAllCookies(null)

    /** The detail as the listing opens it (PropertiesRouter: property_arguments), once [shown] (its footer) is on screen. */
    private fun open(code: String, shown: String = "Mortgage"): PropertyDetailActivity {
        // The code picks the property: the tests open "b1", except the last, whose "zz" gives the
        // load error.
        val intent = Intent(app, PropertyDetailActivity::class.java).putExtra("property_arguments", NotesUpdate(code, false, 2))
        val activity = Robolectric.buildActivity(PropertyDetailActivity::class.java, intent).setup().get()
        waitFor(activity) { shown in composeTexts(activity) }
        return activity
    }

    /** Lets the screen's requests, images and frames (the clock moves on) run until [done] holds, up to 20 s. */
    private fun waitFor(activity: Activity, done: () -> Boolean) {
        // 800 rounds of 25 ms of looper clock give the 20 s (800 × 25 = 20,000 ms); each round
        // also sleeps 25 ms of real time.
        repeat(800) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25))
            // The check comes before the sleep, so a condition that already holds returns without
            // waiting.
            if (done()) return
            // Real sleep gives work off the main thread time to progress, which moving the
            // looper's clock cannot do.
            Thread.sleep(25)
        }
        fail("shown: ${composeTexts(activity)}; portal got ${portal.requests()}")
    }

    /**
     * ContentDescription is a list per node; orEmpty turns a missing one into an empty list, so
     * flatMap yields only real descriptions.
     */
    private fun descriptions(activity: Activity) = composeNodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    /** Types into the text field labelled [label]. */
    private fun type(activity: Activity, label: String, text: String) {
        // last takes the final match in composeNodes' order when several editable nodes show the
        // label, and throws NoSuchElementException when none does.
        composeNodes(activity).last { SemanticsActions.SetText in it.config && label in it.texts() }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        // Runs the tasks already due without moving the clock, so the new text is composed before
        // the next step reads the screen.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * Items without a "kind" give null and are dropped, like items of any other kind.
     */
    private fun leads(kind: String) = portal.saved().filter { it.get("kind")?.asString == kind }

    /** Taps the detail's photo [n]; the gallery's intent that the detail starts. */
    private fun tapPhoto(activity: Activity, n: Int): Intent {
        // Matches a whole list element, so "Photo 1" does not pick "Photo 12"; n counts from 1,
        // while the gallery's selectedIndex counts from 0.
        composeNodes(activity).first { "Photo $n" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        return shadowOf(app).nextStartedActivity
    }

    /** Fills the open contact form without a name, sends it, sees the name's error and that nothing was sent, then sends it named. */
    private fun contactWithoutThenWithAName(activity: Activity) {
        // Counting first lets the checks below see only the leads this call adds.
        val sent = leads("contact").size
        type(activity, "Phone", "612345678")
        clickText(activity, "I accept the terms and the privacy policy")
        clickText(activity, "Send")
        waitFor(activity) { "Enter your name" in composeTexts(activity) }
        // The refused send stored no contact lead.
        assertEquals(sent, leads("contact").size)
        type(activity, "Name", "Ana")
        clickText(activity, "Send")
        waitFor(activity) { "Your message has been sent" in composeTexts(activity) }
        // single() requires exactly one new lead, and its phone is the one typed before the
        // refused send, so the form kept it.
        assertEquals("612345678", leads("contact").drop(sent).single().get("phone").asString)
    }

    @Test
    fun showsThePropertyOfTheStandIn() {
        val activity = open("b1")
        val texts = composeTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("vivienda", "420,000 €", "3 rooms", "95 m²", "Piso exterior reformado, con balcón y ascensor.")))
        // Exactly these three photo descriptions, in this order.
        assertEquals(listOf("Photo 1", "Photo 2", "Photo 3"), descriptions(activity).filter { it.startsWith("Photo") })
        // Photo files may be requested after the texts show, so this waits for each one.
        waitFor(activity) { portal.requests().containsAll(listOf("GET /fotos/b1-1.png", "GET /fotos/b1-2.png", "GET /fotos/b1-3.png")) }
        waitFor(activity) { "Energy label" in descriptions(activity) }
    }

    @Test
    fun aPhotoOpensTheGalleryAtItAndSwipingChangesIt() {
        val activity = open("b1")
        val next = tapPhoto(activity, 2)
        assertEquals(PropertyImageGalleryActivity::class.java.name, next.component?.className)
        @Suppress("DEPRECATION")
        assertEquals(1, next.getParcelableExtra<PropertyImageGalleryArguments>(PropertyDetailRouter.GALLERY_ARGUMENTS)!!.selectedIndex)
        val gallery = Robolectric.buildActivity(PropertyImageGalleryActivity::class.java, next).setup().get()
        // The label counts from 1, so index 1 is shown as "2 / 3".
        waitFor(gallery) { "2 / 3" in composeTexts(gallery) }
        // A 2000-pixel horizontal ScrollBy on the first scrollable node moves the pager one page
        // on, to "3 / 3".
        composeNodes(gallery).first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!.invoke(2000f, 0f)
        waitFor(gallery) { "3 / 3" in composeTexts(gallery) }
    }

    @Test
    fun favouriteReachesTheStandInAndUndoTakesItBack() {
        val activity = open("b1")
        clickText(activity, "Save as favourite")
        // The wait needs both the portal's POST and the Undo button on screen.
        waitFor(activity) { "POST /v1/favorites/b1" in portal.requests() && "Undo" in composeTexts(activity) }
        clickText(activity, "Undo")
        waitFor(activity) { "DELETE /v1/favorites/b1" in portal.requests() && "Save as favourite" in composeTexts(activity) }
        assertFalse("Undo" in composeTexts(activity))
    }

    @Test
    fun callShowsTheAgencysNumberAndDialsIt() {
        val activity = open("b1")
        clickText(activity, "Call")
        waitFor(activity) { "Call 931234567" in composeTexts(activity) }
        clickText(activity, "Call 931234567")
        assertEquals(Intent.ACTION_DIAL to "tel:931234567", shadowOf(app).nextStartedActivity.let { it.action to it.dataString })
    }

    @Test
    fun aDiscardIsShownUntilUndoneAndMyDiscardedAdsOpenInTheContainer() {
        val activity = open("b1")
        assertFalse("You discarded this ad" in composeTexts(activity))
        clickText(activity, "Discard")
        waitFor(activity) { "You discarded this ad" in composeTexts(activity) }
        clickText(activity, "My discarded ads")
        // peek leaves the intent queued, so the next line can still take it.
        waitFor(activity) { shadowOf(app).peekNextStartedActivity() != null }
        val page = shadowOf(app).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, page.component?.className)
        assertEquals(BuildConfig.WEB_ENDPOINT + "discarded", page.getStringExtra(ContainerRouter.START_URL_KEY))
        clickText(activity, "Undo discard")
        waitFor(activity) { "Discard" in composeTexts(activity) && "You discarded this ad" !in composeTexts(activity) }
    }

    @Test
    fun aReportWithAWrongEmailIsRefusedAndACorrectOneIsSent() {
        val activity = open("b1")
        clickText(activity, "Report this ad")
        clickText(activity, "Already sold or rented")
        clickText(activity, "Next")
        // "ana@" has nothing after the at sign and is refused.
        type(activity, "Email", "ana@")
        clickText(activity, "Send")
        waitFor(activity) { "Enter a valid email" in composeTexts(activity) }
        // SetText replaces the field's text, so the bad address is overwritten, not added to.
        type(activity, "Email", "ana@example.com")
        type(activity, "Comment", "Sold last month")
        clickText(activity, "Send")
        waitFor(activity) { "Thank you, the report has been sent" in composeTexts(activity) }
        val report = leads("report").single()
        assertEquals(listOf("b1", "already_sold", "ana@example.com", "Sold last month"),
            listOf("path", "reason", "email", "comment").map { report.get(it).asString })
    }

    @Test
    fun theMortgageLeadReturnsALinkThatIsOpened() {
        val activity = open("b1")
        clickText(activity, "Mortgage")
        waitFor(activity) { "Get my mortgage offer" in composeTexts(activity) }
        type(activity, "Name", "Ana")
        type(activity, "Email", "ana@example.com")
        type(activity, "Phone", "612345678")
        clickText(activity, "Get my mortgage offer")
        // Only a VIEW intent ends this wait; the link is its data.
        waitFor(activity) { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val link = shadowOf(app).nextStartedActivity.dataString!!
        // The 420,000 € shown earlier appears in the link as precio=420000.
        assertTrue(link, link.contains("&precio=420000&provincia=barcelona"))
        assertEquals("Ana", leads("mortgage").single().get("name").asString)
    }

    @Test
    fun anEmptyMortgageLinkShowsTheError() {
        val activity = open("b1")
        clickText(activity, "Mortgage")
        waitFor(activity) { "Get my mortgage offer" in composeTexts(activity) }
        // Submits without typing into any field.
        clickText(activity, "Get my mortgage offer")
        waitFor(activity) { "The mortgage offer could not be opened" in composeTexts(activity) }
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aContactWithoutANameIsRefusedAndAValidOneIsSent() {
        val activity = open("b1")
        clickText(activity, "Contact")
        clickText(activity, "Privacy policy")
        // No wait is needed: the privacy page starts on the tap itself.
        assertEquals(BuildConfig.WEB_ENDPOINT + "privacy", shadowOf(app).nextStartedActivity.dataString)
        waitFor(activity) { "Privacy policy ✓" in composeTexts(activity) }
        contactWithoutThenWithAName(activity)
        clickText(activity, "Close")
        // Close hides both the form and its confirmation.
        waitFor(activity) { "Send" !in composeTexts(activity) && "Your message has been sent" !in composeTexts(activity) }
    }

    @Test
    fun theGalleryContactSendsALeadAndTheDetailGetsContactSent() {
        val activity = open("b1")
        val next = tapPhoto(activity, 2)
        // Built from the intent the detail started, as the system would build it.
        val gallery = Robolectric.buildActivity(PropertyImageGalleryActivity::class.java, next).setup().get()
        waitFor(gallery) { "2 / 3" in composeTexts(gallery) }
        clickText(gallery, "Contact")
        waitFor(gallery) { "Send" in composeTexts(gallery) }
        contactWithoutThenWithAName(gallery)
        clickText(gallery, "Close") // the pager's, drawn before the form
        waitFor(gallery) { gallery.isFinishing }
        val result = shadowOf(gallery).resultIntent
        assertTrue(result.getBooleanExtra("contact_sent", false))
        // Hands the gallery's result code and intent back to the detail, keyed by the intent the
        // detail started, as the system would on return.
        shadowOf(activity).receiveResult(next, shadowOf(gallery).resultCode, result)
        assertEquals("b1", activity.adReference.value)
    }

    @Test
    fun anUnknownPropertyShowsTheLoadError() {
        // Waits for the load error instead of the footer; waitFor fails after 20 s if it never
        // shows.
        open("zz", "The property could not be loaded")
    }
}
