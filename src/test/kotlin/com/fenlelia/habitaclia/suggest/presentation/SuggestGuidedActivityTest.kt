package com.fenlelia.habitaclia.suggest.presentation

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

    @Test
    fun drillsFromAProvinceDownToATownAndSavesIt() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SuggestGuidedActivity::class.java)
            .putExtra("TRANSACTION", OperationType.BUY as Parcelable).putExtra("PROPERTY_TYPE", PropertyType.HOME as Parcelable)
        val activity = Robolectric.buildActivity(SuggestGuidedActivity::class.java, intent).setup().get()
        awaitText(activity, "Girona")
        clickText(activity, "Barcelona")
        awaitText(activity, "Vallès Occidental")
        assertFalse("Girona" in composeTexts(activity))
        clickText(activity, "Vallès Occidental")
        awaitText(activity, "Sabadell")
        assertFalse("Terrassa" in composeTexts(activity)) // no homes to buy there
        clickText(activity, "Sabadell")
        await { activity.isFinishing }

        val saved = activity.getSharedPreferences("SHARED_PREFERENCES_LAST_SEARCH", Context.MODE_PRIVATE)
        assertEquals("Sabadell", saved.getString("SAVED_LAST_SEARCH_LOCATION_TEXT_SHOW", null))
        assertEquals("listados/comprar-viviendas-en-sabadell.api", saved.getString("SAVED_LAST_SEARCH_LOCATION_API_URL_NAVIGATION", null))
    }
}
