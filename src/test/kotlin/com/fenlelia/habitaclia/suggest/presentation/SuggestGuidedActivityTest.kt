/*
 * Robolectric tests of the guided location picker, opened with buy and homes extras, which loads
 * each level of places from the portal: provinces first, then a province's regions, then towns.
 * Tapping a town or a "Search in" action closes the screen and writes the place's name and listing
 * path to the last-search preferences, which assertTapSaves reads. Back steps up one level and
 * closes the screen at the provinces. With no extras, nothing is shown or requested.
 */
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
        // Waits for Girona, so every test starts with the provinces drawn.
        return Robolectric.buildActivity(SuggestGuidedActivity::class.java, intent).setup().get().also { awaitText(it, "Girona") }
    }

    /** Taps [place] and waits until the sheet shows [shown]. */
    private fun open(activity: SuggestGuidedActivity, place: String, shown: String) {
        clickText(activity, place)
        awaitText(activity, shown)
    }

    /** Taps [action]: the screen closes with [name] and its listing of [slug] saved as the last search. */
    private fun assertTapSaves(activity: Activity, action: String, name: String, slug: String) {
        clickText(activity, action)
        await { activity.isFinishing }
        val saved = activity.getSharedPreferences("SHARED_PREFERENCES_LAST_SEARCH", Context.MODE_PRIVATE)
        assertEquals(name, saved.getString("SAVED_LAST_SEARCH_LOCATION_TEXT_SHOW", null))
        // The path is built from the slug: "sabadell" gives
        // "listados/comprar-viviendas-en-sabadell.api".
        assertEquals("listados/comprar-viviendas-en-$slug.api", saved.getString("SAVED_LAST_SEARCH_LOCATION_API_URL_NAVIGATION", null))
    }

    @Test
    fun drillsFromAProvinceDownToATownAndSavesIt() {
        val activity = start()
        open(activity, "Barcelona", "Vallès Occidental")
        // Opening a province replaces the province list, so Girona is gone.
        assertFalse("Girona" in composeTexts(activity))
        open(activity, "Vallès Occidental", "Sabadell")
        assertFalse("Terrassa" in composeTexts(activity)) // no homes to buy there
        assertTapSaves(activity, "Sabadell", "Sabadell", "sabadell")
    }

    @Test
    fun theSaveActionSavesThePlaceShown() {
        val activity = start()
        open(activity, "Barcelona", "Search in Barcelona")
        assertTapSaves(activity, "Search in Barcelona", "Barcelona", "barcelona")
    }

    @Test
    fun backStepsUpALevelAndClosesAtTheProvinces() {
        val activity = start()
        open(activity, "Barcelona", "Maresme")
        // The first back returns to the provinces and leaves the screen open; the second closes
        // it.
        activity.onBackPressedDispatcher.onBackPressed()
        awaitText(activity, "Girona")
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        await { activity.isFinishing }
    }

    @Test
    fun withoutItsExtrasTheScreenShowsNothingAndAsksNothing() {
        val before = portal.requests().size
        // Built without an intent, so the screen gets no extras.
        val activity = Robolectric.buildActivity(SuggestGuidedActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(emptyList<String>(), composeTexts(activity))
        // No request was sent while 300 ms of looper clock passed.
        assertEquals(before, portal.requests().size)
    }
}
