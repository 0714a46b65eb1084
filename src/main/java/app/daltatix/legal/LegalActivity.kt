/*
 * Shows the terms screen that the login flow opens for a result. Accepting needs the checkbox
 * ticked; it returns RESULT_CODE_ACCEPT_LEGAL with the incoming provider and idToken copied back,
 * then closes. The legal notice and privacy texts open their pages in a browser chosen by the
 * system. Declining shows NotAcceptedLegalDialogFragment. Back and the toolbar up arrow close the
 * screen without setting a result.
 */
package app.daltatix.legal

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.daltatix.R
import app.daltatix.legal.view.LegalView
import com.fenlelia.habitaclia.legacy.login.view.LoginActivity
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.Snackbar.LENGTH_LONG

/**
 * The caller must compare the result code against this value to know the terms were accepted.
 */
const val RESULT_CODE_ACCEPT_LEGAL = 2000

class LegalActivity : AppCompatActivity(), LegalView {

    /**
     * These views are found lazily, so they must not be touched before setContentView has run.
     */
    private val acceptLegal: Button by lazy {
        findViewById<Button>(R.id.accept_legal)
    }
    private val dontAcceptLegal: TextView by lazy {
        findViewById<TextView>(R.id.txt_dont_accept_legal)
    }
    private val textLegalNotice: TextView by lazy {
        findViewById<TextView>(R.id.txt_legal_notice)
    }
    private val textPrivacy: TextView by lazy {
        findViewById<TextView>(R.id.txt_privacy)
    }
    private val checkboxLegal: CheckBox by lazy {
        findViewById<CheckBox>(R.id.checkbox_legal)
    }
    private val toolbar: Toolbar by lazy {
        findViewById<Toolbar>(R.id.my_toolbar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_legal)
        // Called after setContentView because it reads the toolbar view.
        setToolBar()
        // Either value may be null; it is passed back unchanged.
        val provider = intent.getStringExtra("provider")
        val idToken = intent.getStringExtra("idToken")
        acceptLegal.setOnClickListener {
            if (checkboxLegal.isChecked) {
                // This Intent only carries the result data back to the caller; it is never
                // started, so its target class has no effect.
                val data = Intent(this, LoginActivity::class.java)
                data.putExtra("provider", provider)
                data.putExtra("idToken", idToken)
                // setResult must come before finish so the caller receives the code and extras.
                setResult(RESULT_CODE_ACCEPT_LEGAL, data)
                finish()
            } else {
                // With the box unticked, no result is set and the screen stays open.
                showMustAcceptTermsAndConditionsMessage(it)
                checkboxLegal.requestFocus()
            }
        }
        textLegalNotice.setOnClickListener {
            val url = getString(R.string.legal_url)
            loadUrlInBrowser(url)
        }
        textPrivacy.setOnClickListener {
            val url = getString(R.string.legal_privacy_url)
            loadUrlInBrowser(url)
        }
        dontAcceptLegal.setOnClickListener {
            NotAcceptedLegalDialogFragment()
                .show(supportFragmentManager, "dialogDontAcceptLegal")
        }
    }

    private fun setToolBar() {
        // The title is shown in the toolbar's own TextView, so the built-in title is cleared below
        // to avoid showing it twice.
        toolbar.findViewById<TextView>(R.id.toolbar_title).setText(R.string.legal_toolbar_title)
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.setTitle(null)
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.arrow_back)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up behaves like back, so the caller receives the default cancelled result.
        onBackPressed()
        return true
    }

    private fun showMustAcceptTermsAndConditionsMessage(view: View) {
        val snackbar = Snackbar.make(view, R.string.legal_must_accept_legal, LENGTH_LONG)
            .setAction(R.string.legal_snackbar_action_text) {}
        snackbar.setBackgroundTint(ContextCompat.getColor(view.context, R.color.backgroundSnackbar))
        snackbar.setTextColor(ContextCompat.getColor(view.context, R.color.snackbarTextColor))
        snackbar.setActionTextColor(ContextCompat.getColor(view.context, R.color.colorPrimary))
        snackbar.show()
    }

    private fun loadUrlInBrowser(url: String) {
        // The selector lets the system pick a browser app, while the data URI below names the page
        // to open.
        val selectBrowserIntent = Intent.makeMainSelectorActivity(
            Intent.ACTION_MAIN,
            Intent.CATEGORY_APP_BROWSER
        )
        // The string resources hold paths that are appended to this fixed base address.
        selectBrowserIntent.data = Uri.parse("https://m.property-portal.example/" + url)
        startActivity(selectBrowserIntent)
    }
}
