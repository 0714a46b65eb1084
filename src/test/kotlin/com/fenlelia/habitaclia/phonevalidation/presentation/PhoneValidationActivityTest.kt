/*
 * Checks PhoneValidationActivity as the ad insertion screen of a signed-in user opens it.
 * openFromAdInsertion signs in, taps the validate-phone text, and builds the phone screen from the
 * Intent that tap started for result. One test types a number and expects a code request for it
 * with the +34 prefix. A code other than the one the server holds must be rejected, and the right
 * one must finish the screen with RESULT_OK. The other test checks that a short number shows its
 * error and sends no request.
 */
package com.fenlelia.habitaclia.phonevalidation.presentation

import android.app.Activity
import android.content.Intent
import app.daltatix.R
import app.daltatix.WithStandInServer
import app.daltatix.clickText
import app.daltatix.composeTexts
import app.daltatix.typeText
import com.fenlelia.habitaclia.account.presentation.signIn
import com.fenlelia.habitaclia.adinsertion.presentation.AdInsertionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhoneValidationActivityTest : WithStandInServer() {
    @Before
    fun start() = awaitStart()

    /** The phone validation that the ad insertion page of a signed-in user opens. */
    private fun openFromAdInsertion(): PhoneValidationActivity {
        // The sign-in happens before the ad insertion screen is built.
        signIn()
        val adInsertion = Robolectric.buildActivity(AdInsertionActivity::class.java).setup().get()
        clickText(adInsertion, adInsertion.getString(R.string.ad_insertion_validate_phone))
        // Building the phone screen from this Intent keeps whatever extras ad insertion passed.
        val intent: Intent = shadowOf(adInsertion).nextStartedActivityForResult.intent
        return Robolectric.buildActivity(PhoneValidationActivity::class.java, intent).setup().get()
    }

    @Test
    fun sendsACodeForTheNumberRejectsAWrongCodeAndValidatesTheRightOne() {
        val phone = openFromAdInsertion()
        typeText(phone, "612345678")
        clickText(phone, phone.getString(R.string.phone_validation_continue))
        // The nine typed digits come back in the message with the +34 prefix added.
        await { phone.getString(R.string.phone_validation_code_sent_message, "+34612345678") in composeTexts(phone) }
        // The server receives the same prefixed number with the validation type SMS.
        assertEquals("POST /v1/phone/code {\"phoneNumber\":\"+34612345678\",\"validationType\":\"SMS\"}", portal.requests().last())

        // The code the server generated for this number. wrong is 111111 when that code is 000000
        // and 000000 otherwise, so it can never match by chance.
        val code = portal.code("+34612345678")
        val wrong = if (code == "000000") "111111" else "000000"
        typeText(phone, wrong)
        clickText(phone, phone.getString(R.string.phone_validation_continue))
        await { phone.getString(R.string.phone_validation_error_code_not_valid) in composeTexts(phone) }

        typeText(phone, code)
        clickText(phone, phone.getString(R.string.phone_validation_continue))
        await { phone.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(phone).resultCode)
        // The last request must end with the accepted code as its "code" field.
        assertTrue(portal.requests().last().endsWith("\"code\":\"$code\"}"))
    }

    @Test
    fun aNumberShorterThanTheCountrysFormatShowsItsErrorWithoutARequest() {
        val phone = openFromAdInsertion()
        // The request count is taken before the attempt. The same count after it shows the short
        // number was refused on the screen without reaching the server.
        val requests = portal.requests().size
        typeText(phone, "6123")
        clickText(phone, phone.getString(R.string.phone_validation_continue))
        // No await: the error must be on screen right after the click.
        assertTrue(phone.getString(R.string.phone_validation_phone_not_valid) in composeTexts(phone))
        assertEquals(requests, portal.requests().size)
    }
}
