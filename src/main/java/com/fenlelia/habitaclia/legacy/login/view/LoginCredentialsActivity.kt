/*
 * Runs the email-and-password login form for LoginCredentialsPresenter. onCreate binds the
 * presenter as view and lifecycle observer. It then attaches click listeners to the submit button,
 * the forgotten-password text and the register row, and text watchers to both input fields. The
 * presenter answers through the LoginCredentialsView methods. These set or clear field errors,
 * toggle the progress bar, finish the screen, show colour-styled snackbars, or open a web page
 * built from the base URL and a path string resource.
 */
package com.fenlelia.habitaclia.legacy.login.view

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import app.daltatix.R
import app.daltatix.login.view.LoginCredentialsView
import app.daltatix.login.view.presenter.LoginCredentialsPresenter

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.material.textfield.TextInputLayout

import unnamed.BaseActivity
import unnamed.CredentialsClickListener
import unnamed.CredentialsTextWatcher
import unnamed.DefaultUrlOpener
import unnamed.DefaultUrlProvider
import unnamed.UrlProvider

import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

class LoginCredentialsActivity : BaseActivity(), LoginCredentialsView {

    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState).also {
        setContentView(R.layout.activity_credentials_login)
        (toolbar.value as Toolbar).findViewById<TextView>(R.id.toolbar_title).setText(R.string.login_credentials_toolbar_title)
        setSupportActionBar(toolbar.value as Toolbar)
        supportActionBar?.apply {
            title = null
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.arrow_back)
        }
        // As on the social login screen, the view is in place before the presenter is added as a
        // lifecycle observer.
        val loginPresenter = getPresenter()
        loginPresenter.view = this
        val iLifecycle = lifecycle
        if (iLifecycle != null) { iLifecycle.addObserver(loginPresenter) }
        (submitButton.value as Button).setOnClickListener(CredentialsClickListener(this, 2))
        // editText is null when the TextInputLayout has no child EditText; that field then gets no
        // watcher.
        getEmailLayout().editText?.addTextChangedListener(CredentialsTextWatcher(this, 0))
        getPasswordLayout().editText?.addTextChangedListener(CredentialsTextWatcher(this, 1))
        (forgotPasswordLink.value as TextView).setOnClickListener(CredentialsClickListener(this, 0))
        (registerLayout.value as LinearLayout).setOnClickListener(CredentialsClickListener(this, 1))
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    @JvmField
    val presenter: Lazy<Any?> = inject<LoginCredentialsPresenter>()
    @JvmField
    val forgotPasswordLink: Lazy<Any?> = lazy { findViewById<TextView>(R.id.forgotten_password) }
    @JvmField
    val submitButton: Lazy<Any?> = lazy { findViewById<Button>(R.id.btnSignIn) }
    @JvmField
    val emailLayout: Lazy<Any?> = lazy { findViewById<TextInputLayout>(R.id.email) }
    @JvmField
    val passwordLayout: Lazy<Any?> = lazy { findViewById<TextInputLayout>(R.id.password) }
    @JvmField
    val registerLayout: Lazy<Any?> = lazy { findViewById<LinearLayout>(R.id.linear_register_account) }
    /**
     * Holds the progress bar that showLoading and hideLoading toggle.
     */
    @JvmField
    val errorView: Lazy<Any?> = lazy { findViewById<ProgressBar>(R.id.login_credentials_progress_bar) }
    @JvmField
    val rootView: Lazy<Any?> = lazy { findViewById<View>(R.id.linearLayoutLoginCredentials) }
    @JvmField
    val toolbar: Lazy<Any?> = lazy { findViewById<Toolbar>(R.id.my_toolbar) }

    fun getEmailLayout(): TextInputLayout = emailLayout.value as TextInputLayout

    fun getPasswordLayout(): TextInputLayout = passwordLayout.value as TextInputLayout

    fun getPresenter(): LoginCredentialsPresenter = presenter.value as LoginCredentialsPresenter

    /**
     * Concatenates the base URL and the string resource with no separator, then opens the result
     * through DefaultUrlOpener with the flags below. Each goToContainer method calls this with a
     * different path resource.
     */
    fun showErrorMessage(message: Int) {
        val url = (get<UrlProvider>() as DefaultUrlProvider).getBaseUrl() + getString(message)

        // The flags below are 0x20000000 | 0x04000000 = 0x24000000 = 603979776.
        // FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP
        val intentFlags = 603979776

        DefaultUrlOpener().open(this, url, intentFlags)
    }

    override fun showEmptyEmailError() {
        getEmailLayout().error = getString(R.string.login_credentials_mandatory_email_error)
    }

    override fun showInvalidEmailError() {
        getEmailLayout().error = getString(R.string.login_credentials_error_email_incorrect)
    }

    override fun removeEmailError() {
        getEmailLayout().error = null
    }

    override fun showEmptyPasswordError() {
        getPasswordLayout().error = getString(R.string.login_credentials_mandatory_password_error)
    }

    override fun showInvalidPasswordError() {
        // The 4 is a format argument substituted into the resource's placeholder.
        getPasswordLayout().error = getString(R.string.login_credentials_incorrect_password_error, 4)
    }

    override fun removePasswordError() {
        getPasswordLayout().error = null
    }

    override fun showLoading() {
        (errorView.value as ProgressBar).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        (errorView.value as ProgressBar).visibility = View.GONE
    }

    override fun closeView() {
        // No result is set first, so the caller gets the default RESULT_CANCELED, unlike
        // LoginActivity.closeView.
        finish()
    }

    override fun goToContainerAfterLogin() = showErrorMessage(R.string.login_credentials_url)

    override fun goToContainerRegisterAccount() = showErrorMessage(R.string.login_credentials_url_register_user)

    override fun goToContainerRecoveryPassword() = showErrorMessage(R.string.login_credentials_url_recovery_password)

    /**
     * Flags 0 has neither bit set, so both the error background and errorColor action colour are
     * used.
     */
    override fun showLoginErrorMessage() = showSnackbar(this, R.string.login_credentials_snackbar_error, 0)

    /**
     * 10 is 8 | 2, so both bits are set, which selects backgroundSnackbar and the colorPrimary
     * action colour.
     */
    override fun showPendingUserMessage() = showSnackbar(this, R.string.login_credentials_snackbar_pending_user, 10)

    companion object {

        // Bit 2 of flags keeps the default background colour and bit 8 the default action colour;
        // otherwise the error colours are used.
        @JvmStatic
        fun showSnackbar(activity: LoginCredentialsActivity,
                         messageRes: Int,
                         flags: Int) {
            val backgroundColor = if ((flags and 2) != 0) R.color.backgroundSnackbar else R.color.backgroundErrorColor
            val actionColor = if ((flags and 8) != 0) R.color.colorPrimary else R.color.errorColor

            (activity.rootView.value as View).apply {
                Snackbar.make(this, messageRes, Snackbar.LENGTH_LONG).also {
                    // As in LoginActivity, the empty handler makes the action a plain dismiss.
                    it.setAction(R.string.login_snackbar_action_text, {})
                    it.view.setBackgroundTintList(
                        ColorStateList.valueOf(context.getColor(backgroundColor))
                    )
                    val snackbarTextColor = context.getColor(R.color.snackbarTextColorDark)
                    ((it.view as ViewGroup).getChildAt(0) as SnackbarContentLayout)
                        .messageView.setTextColor(snackbarTextColor)
                    val actionTextColor = context.getColor(actionColor)
                    ((it.view as ViewGroup).getChildAt(0) as SnackbarContentLayout)
                        .actionView.setTextColor(actionTextColor)
                }.apply {
                    show()
                }
            }
        }
    }
}
