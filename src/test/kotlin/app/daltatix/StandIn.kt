package app.daltatix

import stubs.AccountServer

/** Starts the users/auth stand-in on a free loopback port and points the app's API clients at it. */
fun startStandInServer(): AccountServer = AccountServer.start(0).also {
    System.setProperty("api.auth.endpoint", it.authUrl())
    System.setProperty("api.users.endpoint", it.usersUrl())
}
