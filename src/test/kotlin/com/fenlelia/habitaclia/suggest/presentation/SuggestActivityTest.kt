/*
 * Robolectric tests of the location suggest screen, started either from the intent that Home's
 * location field starts or from one built with Home's buy and homes extras. Typing sends POST
 * /v1/buscador/find requests to the portal, which searches collects. The tests check which places
 * show, that two letters search nothing, the empty view, that a picked place returns to Home's
 * field, and that the list button hands the same search to the guided screen.
 */
package com.fenlelia.habitaclia.suggest.presentation

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import app.daltatix.R
import app.daltatix.WithStandInServer
import app.daltatix.clickText
import app.daltatix.composeTexts
import app.daltatix.typeText
import com.fenlelia.habitaclia.home.presentation.HomeActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.OperationType
import unnamed.PropertyType

@RunWith(RobolectricTestRunner::class)
class SuggestActivityTest : WithStandInServer() {

    /** Starts the screen with the extras Home gives it: buy, homes. */
    private fun start(): SuggestActivity = Robolectric.buildActivity(
        SuggestActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SuggestActivity::class.java)
            .putExtra("TRANSACTION", OperationType.BUY as Parcelable).putExtra("PROPERTY_TYPE", PropertyType.HOME as Parcelable),
    ).setup().get()

    private fun searches() = portal.requests().filter { it.startsWith("POST /v1/buscador/find") }

    /** Waits (the typing pause and frames passing) until the screen shows [text]. */
    private fun awaitText(activity: Activity, text: String) = await {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        text in composeTexts(activity)
    }

    @Test
    fun homesLocationFieldOpensSuggestWhereTypingShowsTheMatchingPlacesAndThePickedOneReturnsToHomesField() {
        awaitStart()
        val app = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)).setup()
        awaitText(home.get(), "Where are you looking?")
        clickText(home.get(), "Where are you looking?")
        val intent = shadowOf(home.get()).nextStartedActivity
        // Home goes to the background while Suggest is on top, and comes back at the restart
        // below.
        home.pause().stop()
        val activity = Robolectric.buildActivity(SuggestActivity::class.java, intent).setup().get()
        typeText(activity, "sab")
        awaitText(activity, "Sabadell")
        assertFalse("Terrassa" in composeTexts(activity))
        // The search for the typed letters reached the portal.
        assertTrue(portal.requests().toString(), searches().any { "query=sab" in it })

        clickText(activity, "Sabadell")
        await { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        home.restart().start().resume()
        awaitText(home.get(), "Sabadell")
    }

    @Test
    fun underThreeLettersNothingIsSearchedAndAQueryThatMatchesNothingShowsTheEmptyView() {
        val activity = start()
        val before = searches().size
        typeText(activity, "xy")
        // Lets 600 ms of looper clock pass after two letters; the last assertion shows they sent
        // nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        typeText(activity, "xyz")
        awaitText(activity, activity.getString(R.string.suggest_empty_result))
        // substringAfterLast('&') keeps the request's last parameter, e.g. "...&query=xyz" gives
        // "query=xyz": one search since before, for the three letters.
        assertEquals(listOf("query=xyz"), searches().drop(before).map { it.substringAfterLast('&') })
    }

    @Test
    fun theListButtonOpensTheGuidedSuggestForTheSameSearch() {
        val activity = start()
        clickText(activity, activity.getString(R.string.suggest_location_list_button_title))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SuggestGuidedActivity::class.java.name, next.component?.className)
        assertEquals(OperationType.BUY, next.getParcelableExtra("TRANSACTION", OperationType::class.java))
        assertEquals(PropertyType.HOME, next.getParcelableExtra("PROPERTY_TYPE", PropertyType::class.java))
        // Suggest closes as it hands over the search.
        assertTrue(activity.isFinishing)
    }
}
