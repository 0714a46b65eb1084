/*
 * Checks what the application does when it starts. The first start registers a guest for a new
 * device id and creates the notification channels. A later start reuses the stored guest and sends
 * no requests. A start that finds the older storage moves its device id and credentials over and
 * logs that user in. restart re-runs onCreate on the same files and preferences and returns the
 * request count from before it, so a test can look only at what came after.
 */
package app.daltatix.common

import android.app.NotificationManager
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import app.daltatix.account.domain.GetUserIdUseCase
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.daltatix.WithStandInServer
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The manifest's application starting against the users/auth stand-in. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest : WithStandInServer() {
    /**
     * This cast fails if the manifest names an application of another class.
     */
    private val app get() = RuntimeEnvironment.getApplication() as HabitacliaApplication
    private val devicePreferences get() = app.getSharedPreferences("SHARED_PREFERENCES_DEVICE", Context.MODE_PRIVATE)

    private fun guestRegistered(deviceId: String) = server.devicePath(deviceId) == "Device/userguest"

    /** Starts the application again, as a new process would. */
    private fun restart(): Int {
        val before = server.requests().size
        // Koin must be stopped first, since onCreate starts it again and Koin refuses a second
        // start.
        stopKoin()
        app.onCreate()
        return before
    }

    @Test
    fun startsAsNewGuestAndRegistersTheDevice() {
        // The device id already exists right after the start, before registration is awaited.
        val deviceId = devicePreferences.getString("DEVICE_ID", null)!!
        await { guestRegistered(deviceId) }
        assertTrue(server.requests().contains("POST /security/api/Auth/userguest {\"deviceId\":\"$deviceId\"}"))
        val channels = app.getSystemService(NotificationManager::class.java).notificationChannels
        assertEquals(4, channels.size)
    }

    @Test
    fun storedGuestIsResumedWithoutANewLogin() {
        await { guestRegistered(devicePreferences.getString("DEVICE_ID", null)!!) }
        val before = restart()
        // The idle, pause, idle sequence gives any start-up request time to go out before the test
        // asserts there were none.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), server.requests().drop(before))
    }

    @Test
    fun legacyDataIsMigratedAndItsUserLoggedIn() {
        await { guestRegistered(devicePreferences.getString("DEVICE_ID", null)!!) }
        File(app.filesDir, "INSTALLATION").writeText("legacy-device")
        // The older storage is a SQLite file whose UserDto table holds one username and password.
        SQLiteDatabase.openOrCreateDatabase(File(app.filesDir, "Habitaclia.store"), null).use {
            it.execSQL("create table UserDto (UserName text, Password text)")
            it.execSQL("insert into UserDto values ('ana@mail.example', 'secret1')")
        }
        // With no stored id, the start must take the one from the INSTALLATION file.
        devicePreferences.edit().remove("DEVICE_ID").commit()
        val before = restart()
        // This is read before any idle, so the id must be moved during onCreate itself.
        assertEquals("legacy-device", devicePreferences.getString("DEVICE_ID", null))
        // the user id is saved on the login's thread, the legacy files go in its main-thread callback
        await {
            get<GetUserIdUseCase>(GetUserIdUseCase::class.java).getUserId() == 1001 &&
                !File(app.filesDir, "INSTALLATION").exists()
        }
        val requests = server.requests().drop(before)
        assertTrue(requests.contains("POST /security/api/Auth/userguest {\"deviceId\":\"legacy-device\"}"))
        // The migrated account's login carries its username in the request.
        assertTrue(requests.any { it.startsWith("POST /security/api/Auth/login") && "ana@mail.example" in it })
    }
}
