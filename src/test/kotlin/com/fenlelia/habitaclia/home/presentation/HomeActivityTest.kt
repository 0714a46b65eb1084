/*
 * Drives HomeActivity's Compose screen through its visible texts. The screen is started with the
 * same NEW_TASK and CLEAR_TASK flags the container's router uses for home. start() waits for the
 * headline, tap() clicks a text and advances the main looper so the screen recomposes, and open()
 * returns the Intent the tap started. The tests cover the search form and its cards, the hand-off
 * to SuggestActivity with the chosen tab and type, and a last search seeded in shared preferences,
 * whose listing URL is rebuilt when the tab changes.
 */
package com.fenlelia.habitaclia.home.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.daltatix.BuildConfig
import app.daltatix.WithStandInServer
import app.daltatix.clickText
import app.daltatix.composeTexts
import com.fenlelia.habitaclia.adinsertion.presentation.AdInsertionActivity
import com.fenlelia.habitaclia.container.presentation.view.ContainerActivity
import com.fenlelia.habitaclia.properties.presentation.PropertiesActivity
import com.fenlelia.habitaclia.suggest.presentation.SuggestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ContainerRouter
import unnamed.OperationType
import unnamed.PropertyType
import java.time.Duration

/** Home as the container's router opens it, under the manifest's application. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest : WithStandInServer() {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun start(): HomeActivity {
        awaitStart()
        // The Intent is built on the application context. The flags match the router's home route,
        // so the screen runs as it would when the container sends the user home.
        val intent = Intent(app, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        // The screen fills in after setup, so waiting for the headline makes sure the form exists
        // before any tap.
        await { "Find your new home" in composeTexts(activity) }
        return activity
    }

    /** Taps [text] and lets a few frames run (the screen recomposes from the state the tap sets). */
    private fun tap(activity: Activity, text: String) {
        clickText(activity, text)
        // Five 20 ms steps move the looper clock 100 ms in all, so frames scheduled after the
        // click also run. A single idle() would only run work that is already due.
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    }

    /** Taps [text] and answers the screen that the tap started. */
    private fun open(activity: Activity, text: String): Intent {
        tap(activity, text)
        // null when the tap started nothing.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun showsTheSearchFormAndItsCardsOpenTheirScreens() {
        val activity = start()
        // containsAll ignores order and extra texts; all eight labels must be shown at once.
        assertTrue(composeTexts(activity).containsAll(listOf(
            "Buy", "Rent", "Homes", "Where are you looking?", "Search", "Place your ad for free", "Value your home", "Sell with an agency",
        )))

        // Only the ad card opens a native screen. Each of the other two opens ContainerActivity
        // with START_URL_KEY set to the web endpoint plus its path.
        assertEquals(AdInsertionActivity::class.java.name, open(activity, "Place your ad for free").component?.className)
        for ((card, path) in listOf("Value your home" to "tasacion-online/", "Sell with an agency" to "vende-con-agencia/")) {
            val page = open(activity, card)
            assertEquals(ContainerActivity::class.java.name, page.component?.className)
            assertEquals(BuildConfig.WEB_ENDPOINT + path, page.getStringExtra(ContainerRouter.START_URL_KEY))
        }
    }

    @Test
    fun locationFieldAndASearchWithNoLocationOpenSuggestForTheChosenTabAndType() {
        val activity = start()
        // Rent is chosen before either tap, so both Intents below must carry OperationType.RENT,
        // and PropertyType.HOME for the type.
        tap(activity, "Rent")
        // The loop variable tap is a String and hides the tap function only inside this loop. Both
        // the location field and a Search with no location must open SuggestActivity.
        for (tap in listOf("Where are you looking?", "Search")) {
            val suggest = open(activity, tap)
            assertEquals(SuggestActivity::class.java.name, suggest.component?.className)
            assertEquals(OperationType.RENT, suggest.getParcelableExtra("TRANSACTION", OperationType::class.java))
            assertEquals(PropertyType.HOME, suggest.getParcelableExtra("PROPERTY_TYPE", PropertyType::class.java))
        }
    }

    @Test
    fun savedSearchIsShownAndSearchOpensItsListingRebuiltForTheChosenTab() {
        // The last search is written before start(), so the screen finds it as it loads. commit()
        // writes synchronously, so the values are stored by the time the activity reads them.
        app.getSharedPreferences("SHARED_PREFERENCES_LAST_SEARCH", Context.MODE_PRIVATE).edit()
            .putString("SAVED_LAST_SEARCH_LOCATION_TEXT_SHOW", "Barcelona")
            .putString("SAVED_LAST_SEARCH_LOCATION_TEXT_SEARCH", "barcelona")
            .putString("SAVED_LAST_SEARCH_LOCATION_URL_NAVIGATION", BuildConfig.WEB_ENDPOINT + "viviendas-barcelona.htm")
            .putString("SAVED_LAST_SEARCH_LOCATION_API_URL_NAVIGATION", "listados/viviendas-barcelona.api")
            .putString("SAVED_LAST_SEARCH_TRANSACTION", "V").putString("SAVED_LAST_SEARCH_PROPERTY_TYPE", "vivienda").commit()
        // USER_HAS_AD set to true is what makes the "My ad" entry appear, as checked below.
        app.getSharedPreferences("SHARED_PREFERENCES_USER", Context.MODE_PRIVATE).edit().putBoolean("USER_HAS_AD", true).commit()
        val activity = start()
        assertTrue(composeTexts(activity).containsAll(listOf("Barcelona", "My ad")))

        // With the saved tab unchanged, Search passes the stored API URL on as it is.
        assertEquals("listados/viviendas-barcelona.api", open(activity, "Search").getStringExtra("API_URL"))
        // After switching to Rent, the stored API URL is not reused. The URL is rebuilt from the
        // saved search text "barcelona", so "listados/viviendas-barcelona.api" becomes
        // "listados/alquiler-barcelona.api".
        tap(activity, "Rent")
        val listing = open(activity, "Search")
        assertEquals(PropertiesActivity::class.java.name, listing.component?.className)
        assertEquals("listados/alquiler-barcelona.api", listing.getStringExtra("API_URL"))
        assertEquals(AdInsertionActivity::class.java.name, open(activity, "My ad").component?.className)
    }
}
