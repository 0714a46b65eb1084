package app.daltatix

import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.AccountServer
import stubs.PortalServer

/** Starts the users/auth stand-in on a free loopback port and points the app's API clients at it. */
fun startStandInServer(): AccountServer = AccountServer.start(0).also {
    System.setProperty("api.auth.endpoint", it.authUrl())
    System.setProperty("api.users.endpoint", it.usersUrl())
}

/** Starts the portal APIs' stand-in on a free loopback port and points the app's portal client at it. */
fun startPortalServer(): PortalServer = PortalServer.start(0).also { System.setProperty("api.portal.endpoint", it.url()) }

/**
 * For tests of the manifest's application: the stand-ins run before the application starts, the
 * content providers that the manifest declares are created as the platform does at a process
 * start (Robolectric leaves them out), and the Koin that each start begins is stopped after each
 * test, as a process end would.
 */
abstract class WithStandInServer {
    companion object {
        lateinit var server: AccountServer
        lateinit var portal: PortalServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = startStandInServer()
            portal = startPortalServer()
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop()
            portal.stop()
        }
    }

    @Before
    fun createManifestProviders() {
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }

    @After
    fun stopStartedKoin() {
        // The main looper's due frames and messages run before the test ends: Compose's process-wide UI dispatcher
        // waits for its posted turn, and a turn dropped with the looper's reset would leave later screens unrecomposed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        stopKoin()
    }

    /** Lets the start's requests and main-thread callbacks run until [done] holds. */
    fun await(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        fail("server got ${server.requests()}")
    }

    /** Waits until the start has registered this device at the stand-in. */
    fun awaitStart() = await {
        val devicePreferences = RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREFERENCES_DEVICE", Context.MODE_PRIVATE)
        devicePreferences.getString("DEVICE_ID", null)?.let { server.devicePath(it) } != null
    }
}
