package app.daltatix

import org.junit.AfterClass
import org.junit.BeforeClass
import stubs.AccountServer

/** Starts the users/auth stand-in on a free loopback port and points the app's API clients at it. */
fun startStandInServer(): AccountServer = AccountServer.start(0).also {
    System.setProperty("api.auth.endpoint", it.authUrl())
    System.setProperty("api.users.endpoint", it.usersUrl())
}

/** For tests of the manifest's application: the stand-in runs before the application starts. */
abstract class WithStandInServer {
    companion object {
        lateinit var server: AccountServer

        @BeforeClass @JvmStatic
        fun startServer() { server = startStandInServer() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }
}
