/*
 * Checks HabitacliaMessagingService under a plain Application, so each test starts only what it
 * uses. Messages are Bundles of strings, and the gcm.n.* keys are what RemoteMessage reads as a
 * notification. Nothing is posted before POST_NOTIFICATIONS is granted or for a message without
 * those keys. A posted notification's content intent opens SplashActivity with the message's
 * channel and utm values. onNewToken must store the token through SystemRepository and register it
 * at the server for the device. That test first starts a server, puts its endpoints in system
 * properties and starts Koin with the app's modules.
 */
package com.fenlelia.habitaclia.messaging

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import app.daltatix.R
import app.daltatix.account.di.userGuestModule
import app.daltatix.account.di.userModule
import app.daltatix.common.data.repository.SystemRepository
import app.daltatix.common.di.applicationModule
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.AccountServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HabitacliaMessagingServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set only by the token test. tearDown's ?. skips it in every other test.
     */
    private var server: AccountServer? = null

    @After
    fun tearDown() {
        // Runs after every test, including the tests that never start Koin.
        stopKoin()
        server?.stop()
    }

    /**
     * Each call builds and creates a new service instance.
     */
    private fun service() = Robolectric.buildService(HabitacliaMessagingService::class.java).create().get()

    /**
     * Each pair becomes a string extra of the Bundle that RemoteMessage wraps.
     */
    private fun message(vararg pairs: Pair<String, String>) =
        RemoteMessage(Bundle().apply { pairs.forEach { putString(it.first, it.second) } })

    @Test
    fun messageWithNotificationKeysPostsOnItsChannelAndOpensTheLauncherWithUtmExtras() {
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val push = message(
            "gcm.n.e" to "1", "gcm.n.title" to "New flat", "gcm.n.android_channel_id" to "alertas_listado",
            "utm_source" to "push", "utm_campaign" to "alerts"
        )
        // Without the permission, this message must post nothing.
        service().onMessageReceived(push)
        assertEquals(0, notifications.size())

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        service().onMessageReceived(push)
        // This message has only a utm key and no gcm.n keys. So after two calls following the
        // grant, the count must be one.
        service().onMessageReceived(message("utm_source" to "push"))
        assertEquals(1, notifications.size())

        val posted = notifications.allNotifications[0]
        assertEquals("alertas_listado", posted.channelId)
        assertEquals("New flat", posted.extras.getString(Notification.EXTRA_TITLE))
        // No body key was sent, so the text falls back to the app's default body string.
        assertEquals(app.getString(R.string.notification_default_body), posted.extras.getString(Notification.EXTRA_TEXT))
        // The saved Intent of the pending intent is what a tap on the notification would start.
        val opened = shadowOf(posted.contentIntent).savedIntent
        assertEquals("com.fenlelia.habitaclia.splash.view.SplashActivity", opened.component!!.className)
        assertEquals("alertas_listado", opened.getStringExtra("android_channel_id"))
        assertEquals("push", opened.getStringExtra("utm_source"))
        assertEquals("alerts", opened.getStringExtra("utm_campaign"))
    }

    @Test
    fun eachNotificationOpensWithItsOwnMessagesExtras() {
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        service().onMessageReceived(message("gcm.n.e" to "1", "gcm.n.title" to "A", "utm_campaign" to "first"))
        service().onMessageReceived(message("gcm.n.e" to "1", "gcm.n.title" to "B", "utm_campaign" to "second"))
        // The notification is picked by its title, so the check does not depend on the order the
        // manager lists them in.
        val first = notifications.allNotifications.single { it.extras.getString(Notification.EXTRA_TITLE) == "A" }
        assertEquals("first", shadowOf(first.contentIntent).savedIntent.getStringExtra("utm_campaign"))
    }

    @Test
    fun newTokenIsStoredAndRegisteredAsTheDeviceNotificationId() {
        // Inside also, server still names the field, because the local of the same name is not
        // declared yet. That assignment lets tearDown stop the server.
        val server = AccountServer.start(0).also { server = it }
        // Both endpoints are set before startKoin below.
        System.setProperty("api.auth.endpoint", server.authUrl())
        System.setProperty("api.users.endpoint", server.usersUrl())
        val koin = startKoin {
            androidContext(app)
            modules(applicationModule, userGuestModule, userModule)
        }.koin
        val system = koin.get<SystemRepository>()
        // The device id is set before the token arrives, so the token can be registered under it.
        system.setDeviceId("device-7")

        service().onNewToken("token-7")

        assertEquals("token-7", system.getNotificationId())
        // Registration runs asynchronously, so the record is polled every 50 ms for up to 10 s of
        // real time.
        val deadline = System.currentTimeMillis() + 10_000
        while (server.device("device-7") == null && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertEquals("token-7", server.device("device-7")!!.get("notificationId").asString)
        // No one signs in during this test, and the record must have come through the
        // Device/userguest path.
        assertEquals("Device/userguest", server.devicePath("device-7"))
    }
}
