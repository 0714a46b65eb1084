package router

import android.content.Context
import app.daltatix.R
import unnamed.BrowserLinkOpener

/** Opens the terms of use and the privacy policy in the browser, as the legal screen does (the contact form's links). */
class LegalConditionsRouter(private val context: Context) {
    fun openTermsOfUse() = BrowserLinkOpener.open(context, context.getString(R.string.legal_url))

    fun openPrivacyPolicy() = BrowserLinkOpener.open(context, context.getString(R.string.legal_privacy_url))
}
