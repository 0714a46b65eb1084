/*
 * Shows the legal terms screen. onCreate inflates the layout, sets up the toolbar with an up
 * arrow, and passes the caller's provider and idToken extras to the accept button's listener. It
 * also gives the three link views one shared listener type, each with its own index. openInBrowser
 * appends a path to the injected provider's base URL and opens the result in a browser app. The
 * view fields cache whatever findViewById returns on first read, so reading them before
 * setContentView would store null and make the casts fail.
 */
package com.fenlelia.habitaclia.legacy.legal

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import app.daltatix.R
import app.daltatix.common.BasePresenter.View as BaseView

import unnamed.BaseActivity
import unnamed.DefaultUrlProvider
import unnamed.LegalAcceptClickListener
import unnamed.LegalLinkClickListener
import unnamed.UrlProvider

import org.koin.android.ext.android.inject

class LegalActivity : BaseActivity(), BaseView {

    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState).also {
        setContentView(R.layout.activity_legal)
        (toolbar.value as Toolbar).findViewById<TextView>(R.id.toolbar_title).setText(R.string.legal_toolbar_title)
        setSupportActionBar(toolbar.value as Toolbar)
        supportActionBar?.apply {
            title = null
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.arrow_back)
        }
        // Either extra is null when the starting intent lacks it; both are handed to the accept
        // listener unchanged.
        val provider = intent.getStringExtra("provider")
        val idToken = intent.getStringExtra("idToken")

        (acceptButton.value as Button).setOnClickListener(LegalAcceptClickListener(this, provider, idToken, 2))
        (termsLink.value as TextView).setOnClickListener(LegalLinkClickListener(this, 0))
        (privacyLink.value as TextView).setOnClickListener(LegalLinkClickListener(this, 1))
        (cookiesLink.value as TextView).setOnClickListener(LegalLinkClickListener(this, 2))
    }

    fun openInBrowser(urlPart: String) {
        val urlProvider = urlConfig.value as UrlProvider
        // The cast throws ClassCastException unless the injected UrlProvider is a
        // DefaultUrlProvider.
        val url = (urlProvider as DefaultUrlProvider).getBaseUrl()
        // makeMainSelectorActivity with CATEGORY_APP_BROWSER targets a browser app rather than any
        // handler of the URL. The URL is plain concatenation with no separator, so any slash must
        // come from the base URL or urlPart.
        val browserIntent = Intent.makeMainSelectorActivity(
            Intent.ACTION_MAIN,
            Intent.CATEGORY_APP_BROWSER
        ).apply { data = Uri.parse("$url$urlPart") }
        startActivity(browserIntent)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up behaves exactly like Back; returning true marks the up navigation as handled.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    @JvmField
    val acceptButton: Lazy<Any?> = lazy { findViewById<Button>(R.id.accept_legal) }
    @JvmField
    val cookiesLink: Lazy<Any?> = lazy { findViewById<TextView>(R.id.txt_dont_accept_legal) }
    @JvmField
    val termsLink: Lazy<Any?> = lazy { findViewById<TextView>(R.id.txt_legal_notice) }
    @JvmField
    val privacyLink: Lazy<Any?> = lazy { findViewById<TextView>(R.id.txt_privacy) }
    @JvmField
    val footerView: Lazy<Any?> = lazy { findViewById<CheckBox>(R.id.checkbox_legal) }
    @JvmField
    val toolbar: Lazy<Any?> = lazy { findViewById<Toolbar>(R.id.my_toolbar) }

    @JvmField
    val urlConfig: Lazy<Any?> = inject<UrlProvider>()
}
