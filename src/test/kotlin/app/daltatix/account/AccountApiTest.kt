/*
 * Exercises the login use cases against the local users/auth server started by WithStandInServer,
 * taking each use case from the running application's Koin. Each test starts only after the
 * application has registered its device. It then checks returned values or what the server
 * recorded for the device, and which exception types failures surface as.
 */
package app.daltatix.account

import app.daltatix.account.data.datasource.exceptions.UserBodyResponseEmpty
import app.daltatix.account.data.datasource.exceptions.UserHasPendingStateException
import app.daltatix.account.domain.exceptions.UserMustAcceptLegalException
import app.daltatix.account.domain.exceptions.UserSocialWithoutEmailException
import app.daltatix.common.domain.GetDeviceIdUseCase
import app.daltatix.login.domain.usecase.FacebookLoginUseCase
import app.daltatix.login.domain.usecase.GoogleLoginUseCase
import app.daltatix.login.domain.usecase.UserGuestLoginUseCase
import app.daltatix.login.domain.usecase.UserLoginUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import app.daltatix.WithStandInServer

/** The older generation's use cases, as the manifest's application wires them, against the users/auth stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountApiTest : WithStandInServer() {
    /**
     * Each test begins only after the start's own guest registration has reached the server.
     */
    @Before
    fun start() = awaitStart()

    /**
     * Resolves from the global Koin context that the application's start set up.
     */
    private inline fun <reified T : Any> use(): T = get(T::class.java)

    // blockingAwait wraps the checked failures in a RuntimeException
    private fun failure(block: () -> Unit): Throwable? =
        try { block(); null } catch (e: RuntimeException) { e.cause ?: e }

    @Test
    fun guestLoginKeepsOneUserPerDevice() {
        // The same device id must give back the same guest user, and another id must give a
        // different one.
        val first = use<UserGuestLoginUseCase>().login("device-a").blockingGet()
        assertEquals(first, use<UserGuestLoginUseCase>().login("device-a").blockingGet())
        assertTrue(first != use<UserGuestLoginUseCase>().login("device-b").blockingGet())
    }

    @Test
    fun credentialsLoginRegistersTheDeviceForTheUser() {
        use<UserLoginUseCase>().loginUser("ana@mail.example", "secret1").blockingAwait()
        val deviceId = use<GetDeviceIdUseCase>().getDeviceId()
        // The server stores the logged-in account's id on this device's record, and the path shows
        // the device was registered through the user route.
        assertEquals(1001, server.device(deviceId).get("userId").asInt)
        assertEquals("Device/user", server.devicePath(deviceId))
    }

    @Test
    fun credentialsLoginFailures() {
        val login = use<UserLoginUseCase>()
        // A wrong password surfaces as UserBodyResponseEmpty, and the second account is in a
        // pending state on the server.
        assertTrue(failure { login.loginUser("ana@mail.example", "wrong").blockingAwait() } is UserBodyResponseEmpty)
        assertTrue(failure { login.loginUser("pere@mail.example", "secret2").blockingAwait() } is UserHasPendingStateException)
    }

    @Test
    fun socialLoginAsksForTheLegalAgreementFirst() {
        val google = use<GoogleLoginUseCase>()
        // Without the legal flag the Google login fails first. Passing true completes it, and the
        // device then carries that account's id.
        assertTrue(failure { google.login("google-gala").blockingAwait() } is UserMustAcceptLegalException)
        google.login("google-gala", true).blockingAwait()
        assertEquals(1004, server.device(use<GetDeviceIdUseCase>().getDeviceId()).get("userId").asInt)
        // A Facebook account with no email is refused.
        assertTrue(failure { use<FacebookLoginUseCase>().login("fb-no-email").blockingAwait() } is UserSocialWithoutEmailException)
    }
}
