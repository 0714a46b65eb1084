/*
 * Follows LoginActivity's Google and Facebook sign-ins, using the server's recorded requests as
 * evidence. Rx work runs on the calling thread from @Before to @After, so a result's request has
 * ended by the time receiveResult returns. For Google, the stubbed sign-in result is fed back and
 * LoginActivity then starts LegalActivity. That screen is built from the very Intent it was sent,
 * accepted, and its result is fed back; this must send the Google auth request and finish the
 * login with RESULT_OK. The Facebook test checks the error for a token with no email and the
 * hand-off to the legal screen.
 */
package com.fenlelia.habitaclia.legacy.login.view

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import app.daltatix.R
import app.daltatix.WithStandInServer
import com.fenlelia.habitaclia.legacy.legal.LegalActivity
import com.fenlelia.habitaclia.legacy.showsText
import com.fenlelia.habitaclia.legacy.resetRx
import com.fenlelia.habitaclia.legacy.runRxOnCallingThread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.FacebookLoginService
import stubs.GoogleSignInService

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest : WithStandInServer() {
    @Before
    fun start() {
        awaitStart()
        // Must come after awaitStart. The Rx scheduler handlers are global, so stop() resets them,
        // or they would carry into later tests.
        runRxOnCallingThread()
    }

    @After
    fun stop() = resetRx()

    @Test
    fun googleSignInAcceptsTheLegalTermsAndSignsIn() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        (activity.loginButton.value as View).performClick()
        // The tap must start an activity for result with request code 1004. receiveResult needs
        // this very Intent to route the answer back.
        val signIn = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1004, signIn.requestCode)
        // The token in this stubbed result must appear in the auth request body below.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, GoogleSignInService.signedIn("google-gala"))

        val legal = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1006, legal.requestCode)
        // LegalActivity is built from the Intent LoginActivity sent, so it receives the provider
        // and token that login set.
        val legalActivity = Robolectric.buildActivity(LegalActivity::class.java, legal.intent).setup().get()
        (legalActivity.footerView.value as CheckBox).isChecked = true
        (legalActivity.acceptButton.value as View).performClick()
        // Forwarding the legal screen's own result code and Intent, rather than made-up ones,
        // checks that the two screens agree on them.
        shadowOf(activity).receiveResult(legal.intent, shadowOf(legalActivity).resultCode, shadowOf(legalActivity).resultIntent)

        // The whole request line is compared: method, path, and a body carrying the token with
        // hasLegalAgreement true.
        assertEquals("POST /security/api/Auth/google {\"token\":\"google-gala\",\"hasLegalAgreement\":true}",
            server.requests().last { it.contains("Auth/google") })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun facebookSignInShowsTheNoEmailErrorAndTheLegalScreen() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Each call taps register, answers the started login with a stubbed Facebook result for
        // the token, and idles the looper so the outcome is on screen.
        fun facebook(token: String) {
            (activity.registerButton.value as View).performClick()
            val login = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, FacebookLoginService.loggedIn(token))
            shadowOf(Looper.getMainLooper()).idle()
        }

        facebook("fb-no-email")
        // For this token the Facebook error snackbar text must be in the window.
        assertTrue(showsText(activity.window.decorView, activity.getString(R.string.login_snackbar_facebook_error_text)))
        facebook("fb-new@mail.example")
        val legal = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1006, legal.requestCode)
        assertEquals("FACEBOOK", legal.intent.getStringExtra("provider"))
        assertEquals("fb-new@mail.example", legal.intent.getStringExtra("idToken"))
        // Both attempts reach the Facebook auth endpoint, so the no-email case still sends its
        // request.
        assertEquals(2, server.requests().count { it.startsWith("POST /security/api/Auth/facebook") })
    }
}
