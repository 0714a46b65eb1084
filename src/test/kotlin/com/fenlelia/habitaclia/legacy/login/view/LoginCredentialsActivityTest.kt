/*
 * Walks the email sign-in form, from LoginActivity's help button to a signed-in session. The form
 * is built from the Intent LoginActivity started for result with request code 1005, and its field
 * errors are checked as text changes, both with and without submits. With Rx on the calling
 * thread, a submit followed by one looper idle has the server's answer. A wrong password and a
 * pending user each show their own snackbar. A good sign-in opens ContainerActivity, finishes the
 * form, and leaves the user in the cookies, in shared preferences and in the server's device
 * record.
 */
package com.fenlelia.habitaclia.legacy.login.view

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.CookieManager
import app.daltatix.BuildConfig
import app.daltatix.R
import app.daltatix.common.domain.GetDeviceIdUseCase
import app.daltatix.WithStandInServer
import com.fenlelia.habitaclia.legacy.showsText
import com.fenlelia.habitaclia.legacy.resetRx
import com.fenlelia.habitaclia.legacy.runRxOnCallingThread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginCredentialsActivityTest : WithStandInServer() {
    @Before
    fun start() {
        awaitStart()
        runRxOnCallingThread()
    }

    @After
    fun stop() = resetRx()

    @Test
    fun checksTheFormAndSignsInWithEmail() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        (login.helpButton.value as View).performClick()
        val form = shadowOf(login).nextStartedActivityForResult
        assertEquals(1005, form.requestCode)
        // Built from the Intent LoginActivity sent, so any extras it adds reach the form.
        val activity = Robolectric.buildActivity(LoginCredentialsActivity::class.java, form.intent).setup().get()
        val email = activity.getEmailLayout()
        val password = activity.getPasswordLayout()
        val submit = activity.submitButton.value as View
        // Fills both fields, submits and idles, so the snackbar or started activity can be checked
        // right after the call.
        fun signIn(mail: String, pass: String) {
            email.editText!!.setText(mail)
            password.editText!!.setText(pass)
            submit.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        // An empty form's submit sets the mandatory email error.
        submit.performClick()
        assertEquals(activity.getString(R.string.login_credentials_mandatory_email_error), email.error)
        // Errors update as the text changes, with no submit. An address without a domain gets the
        // incorrect-email error, and a full address clears it.
        email.editText!!.setText("ana")
        assertEquals(activity.getString(R.string.login_credentials_error_email_incorrect), email.error)
        email.editText!!.setText("ana@mail.example")
        assertNull(email.error)
        // With the email valid, a submit moves on to the still empty password.
        submit.performClick()
        assertEquals(activity.getString(R.string.login_credentials_mandatory_password_error), password.error)
        password.editText!!.setText("abc")
        // Three characters get the password error formatted with the number 4.
        assertEquals(activity.getString(R.string.login_credentials_incorrect_password_error, 4), password.error)

        // The wrong password and the pending user are told apart by the server's answers. Neither
        // closes the form, since later steps still use it.
        signIn("ana@mail.example", "wrong1")
        assertTrue(showsText(activity.window.decorView, activity.getString(R.string.login_credentials_snackbar_error)))
        signIn("pere@mail.example", "secret2")
        assertTrue(showsText(activity.window.decorView, activity.getString(R.string.login_credentials_snackbar_pending_user)))

        (activity.forgotPasswordLink.value as View).performClick()
        // The started Intent's data must be the endpoint plus the page path, here and for the
        // register layout below.
        assertEquals(BuildConfig.WEB_ENDPOINT + "m_recordarpassword", shadowOf(activity).nextStartedActivity.dataString)
        (activity.registerLayout.value as View).performClick()
        assertEquals(BuildConfig.WEB_ENDPOINT + "m_registrousuario", shadowOf(activity).nextStartedActivity.dataString)

        signIn("ana@mail.example", "secret1")
        // The good sign-in starts the container with the endpoint's login page as data and with
        // CLEAR_TOP and SINGLE_TOP, then finishes the form.
        val container = shadowOf(activity).nextStartedActivity
        assertEquals("com.fenlelia.habitaclia.container.presentation.view.ContainerActivity", container.component?.className)
        assertEquals(BuildConfig.WEB_ENDPOINT + "m_loginusuario", container.dataString)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, container.flags)
        assertTrue(activity.isFinishing)
        // The cookie must hold "HSession=" followed by the user id 1001 and a dash, plus the
        // credentials login type. On failure the whole cookie string is printed.
        val cookies = CookieManager.getInstance().getCookie(BuildConfig.COOKIE_DOMAIN)
        assertTrue(cookies, cookies.contains("HSession=1001-") && cookies.contains("logintype=credentials"))
        // -1 is only the fallback for a missing key, so the user id 1001 must have been stored.
        assertEquals(1001, activity.getSharedPreferences("SHARED_PREFERENCES_USER", Context.MODE_PRIVATE).getInt("USER_ID", -1))
        // The device id comes from Koin's GetDeviceIdUseCase, and the server's record for that id
        // must now carry the user id.
        val deviceId = GlobalContext.get().get<GetDeviceIdUseCase>().getDeviceId()
        assertEquals(1001, server.device(deviceId).get("userId").asInt)
    }
}
