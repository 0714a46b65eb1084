/*
 * Checks LegalActivity's consent screen in one run. Accepting while the checkbox is clear shows an
 * error and focuses the box. The terms and privacy links open pages of the web endpoint, and the
 * cookies link passes through a dialog to ContainerActivity. Accepting once the box is ticked
 * finishes with the provider and token the screen was started with. Views are reached through each
 * property's value and clicked directly, and the main looper is idled wherever the outcome comes
 * from queued work.
 */
package com.fenlelia.habitaclia.legacy.legal

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import app.daltatix.BuildConfig
import app.daltatix.WithStandInServer
import com.fenlelia.habitaclia.legacy.showsText
import android.widget.CheckBox
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class LegalActivityTest : WithStandInServer() {

    @Test
    fun acceptsOnlyWhenTickedOpensLinksAndRejects() {
        // These two extras are what the screen must hand back unchanged when the terms are
        // accepted.
        val intent = Intent().putExtra("provider", "GOOGLE").putExtra("idToken", "google-gala")
        val activity = Robolectric.buildActivity(LegalActivity::class.java, intent).setup().get()
        val checkbox = activity.footerView.value as CheckBox

        (activity.acceptButton.value as TextView).performClick()
        // Runs queued main-thread work so the error text is in the view tree before showsText
        // searches the window.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(showsText(activity.window.decorView, activity.getString(app.daltatix.R.string.legal_must_accept_legal)))
        assertTrue(checkbox.isFocused)

        (activity.termsLink.value as TextView).performClick()
        // The started Intent's data must be the endpoint plus "legal", and for the next link the
        // endpoint plus "privacy".
        assertEquals(BuildConfig.WEB_ENDPOINT + "legal", shadowOf(activity).nextStartedActivity.dataString)
        (activity.privacyLink.value as TextView).performClick()
        assertEquals(BuildConfig.WEB_ENDPOINT + "privacy", shadowOf(activity).nextStartedActivity.dataString)

        (activity.cookiesLink.value as TextView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The cookies link opens a dialog. Only its positive button leads to the container, and
        // the idle after it lets that start run.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val container = shadowOf(activity).nextStartedActivity
        assertEquals("com.fenlelia.habitaclia.container.presentation.view.ContainerActivity", container.component?.className)
        // CLEAR_TOP with SINGLE_TOP brings an existing container forward instead of stacking a new
        // one.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, container.flags)

        // Setting isChecked in code, without a click, is enough for the second accept to pass the
        // check.
        checkbox.isChecked = true
        (activity.acceptButton.value as TextView).performClick()
        // The screen must finish with result code 2000, not RESULT_OK. LoginActivityTest forwards
        // this code to LoginActivity unchanged.
        assertEquals(2000, shadowOf(activity).resultCode)
        assertEquals("GOOGLE", shadowOf(activity).resultIntent.getStringExtra("provider"))
        assertEquals("google-gala", shadowOf(activity).resultIntent.getStringExtra("idToken"))
        assertTrue(activity.isFinishing)
    }
}
