/*
 * Robolectric tests of where the launch screen sends the user: each test launches SplashActivity
 * with an intent, runs the main looper, and reads the START_URL_KEY extra of the activity it
 * started. A deep link's URL is passed on unchanged, and a later deep link delivered as a new
 * intent is routed in its turn. Notification extras become the alerts list URL with the stored
 * notification id. Without the notification permission, the request for it is the one start. Koin
 * is stopped after each test.
 */
package com.fenlelia.habitaclia.splash.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import app.daltatix.WithStandInServer
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ContainerRouter

/** The launcher routes its launch intent to the container, as the manifest's application starts it. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest : WithStandInServer() {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun stop() = stopKoin()

    /** Launches Splash with the notification permission granted; returns the URL the container gets. */
    private fun route(intent: Intent): String? {
        // Granted first, so routing goes ahead instead of the permission request the last test
        // expects.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Splash finishes itself once it has routed.
        assertTrue(splash.isFinishing)
        // Null when nothing was started or the started intent lacks the extra.
        return shadowOf(app).nextStartedActivity?.getStringExtra(ContainerRouter.START_URL_KEY)
    }

    @Test
    fun deepLinkOpensTheContainerAtItsUrl() {
        val url = "https://m.listings.example/flat/123"
        assertEquals(url, route(Intent(Intent.ACTION_VIEW, Uri.parse(url))))
    }

    @Test
    fun aNewDeepLinkIsRoutedInsteadOfTheLaunchOne() {
        val first = "https://m.listings.example/flat/123"
        val next = "https://m.listings.example/flat/456"
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val controller = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(first))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // Taking this start off the queue leaves only the new intent's start for the check below.
        assertEquals(first, shadowOf(app).nextStartedActivity.getStringExtra(ContainerRouter.START_URL_KEY))
        // Delivers the intent to the running Splash through onNewIntent.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(next)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(next, shadowOf(app).nextStartedActivity?.getStringExtra(ContainerRouter.START_URL_KEY))
    }

    @Test
    fun notificationOpensTheAlertsListWithItsUtmValuesAndId() {
        app.getSharedPreferences("SHARED_PREFERENCES_DEVICE", Context.MODE_PRIVATE).edit()
            .putString("NOTIFICATION_ID", "42").commit()
        val intent = Intent().putExtra("utm_source", "push").putExtra("utm_medium", "app").putExtra("utm_campaign", "alerts")
        assertEquals(
            "https://m.listings.example/hab_usuarios/m_alertslist.asp?utm_source=push&utm_medium=app&utm_campaign=alerts&notificationId=42",
            route(intent)
        )
    }

    @Test
    fun notificationPermissionIsAskedBeforeRouting() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent()).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(splash).lastRequestedPermission.requestedPermissions.single())
        // the permission screen is the only activity started: the container waits for its answer
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app).nextStartedActivity.action)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
