package com.fenlelia.habitaclia.suggest.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import app.daltatix.WithStandInServer
import app.daltatix.clickText
import app.daltatix.composeTexts
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.OperationType
import unnamed.PropertyType

@RunWith(RobolectricTestRunner::class)
class SuggestGuidedActivityTest : WithStandInServer() {

    /** Waits until the sheet shows [text] (the stand-in's answer drawn). */
    private fun awaitText(activity: SuggestGuidedActivity, text: String) = try {
        await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            text in composeTexts(activity)
        }
    } catch (e: AssertionError) {
        throw AssertionError("no $text in ${composeTexts(activity)}; the portal got ${portal.requests()}", e)
    }

    /** Starts the screen with the extras the suggest screen's list button gives it (buy, homes) and waits for the provinces. */
    private fun start(): SuggestGuidedActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SuggestGuidedActivity::class.java)
            .putExtra("TRANSACTION", OperationType.BUY as Parcelable).putExtra("PROPERTY_TYPE", PropertyType.HOME as Parcelable)
        return Robolectric.buildActivity(SuggestGuidedActivity::class.java, intent).setup().get().also { awaitText(it, "Girona") }
    }

    private fun saved(activity: Activity, key: String) =
        activity.getSharedPreferences("SHARED_PREFERENCES_LAST_SEARCH", Context.MODE_PRIVATE).getString("SAVED_LAST_SEARCH_LOCATION_$key", null)

    @Test
    fun drillsFromAProvinceDownToATownAndSavesIt() {
        val activity = start()
        clickText(activity, "Barcelona")
        awaitText(activity, "Vallès Occidental")
        assertFalse("Girona" in composeTexts(activity))
        clickText(activity, "Vallès Occidental")
        awaitText(activity, "Sabadell")
        assertFalse("Terrassa" in composeTexts(activity)) // no homes to buy there
        clickText(activity, "Sabadell")
        await { activity.isFinishing }

        assertEquals("Sabadell", saved(activity, "TEXT_SHOW"))
        assertEquals("listados/comprar-viviendas-en-sabadell.api", saved(activity, "API_URL_NAVIGATION"))
    }

    @Test
    fun theSaveActionSavesThePlaceShown() {
        val activity = start()
        clickText(activity, "Barcelona")
        awaitText(activity, "Search in Barcelona")
        clickText(activity, "Search in Barcelona")
        await { activity.isFinishing }
        assertEquals("Barcelona", saved(activity, "TEXT_SHOW"))
        assertEquals("listados/comprar-viviendas-en-barcelona.api", saved(activity, "API_URL_NAVIGATION"))
    }

    @Test
    fun backStepsUpALevelAndClosesAtTheProvinces() {
        val activity = start()
        clickText(activity, "Barcelona")
        awaitText(activity, "Maresme")
        activity.onBackPressedDispatcher.onBackPressed()
        awaitText(activity, "Girona")
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        await { activity.isFinishing }
    }

    @Test
    fun withoutItsExtrasTheScreenShowsNothingAndAsksNothing() {
        val before = portal.requests().size
        val activity = Robolectric.buildActivity(SuggestGuidedActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(emptyList<String>(), composeTexts(activity))
        assertEquals(before, portal.requests().size)
    }
}
