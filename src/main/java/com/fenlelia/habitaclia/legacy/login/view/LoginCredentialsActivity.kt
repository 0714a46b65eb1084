package com.fenlelia.habitaclia.legacy.login.view

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import app.daltatix.R

import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.material.textfield.TextInputLayout

import unnamed.BaseActivity
import unnamed.BaseView
import unnamed.CredentialsClickListener
import unnamed.CredentialsLazyInitializer
import unnamed.CredentialsTextWatcher
import unnamed.DefaultUrlOpener
import unnamed.DefaultUrlProvider
import unnamed.LoginCredentialsPresenter
import unnamed.MessageBar
import unnamed.ParametersInitializer
import unnamed.SnackbarActionListener

class LoginCredentialsActivity : BaseActivity(), BaseView {

    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState).also {
        setContentView(R.layout.activity_credentials_login)
        (toolbar.value as Toolbar).findViewById<TextView>(R.id.toolbar_title).setText(R.string.login_credentials_toolbar_title)
        setSupportActionBar(toolbar.value as Toolbar)
        supportActionBar?.apply {
            q()
            this.m(true)
            n()
            o()
        }
        // The view is set before the presenter is handed to the lifecycle.
        val loginPresenter = getPresenter()
        loginPresenter.view = this
        val iLifecycle = getLifecycle()
        if (iLifecycle != null) { iLifecycle.a(loginPresenter) }
        (submitButton.value as Button).setOnClickListener(CredentialsClickListener(this, 2))
        // editText may be null, in which case no watcher is attached.
        getEmailLayout().editText?.addTextChangedListener(CredentialsTextWatcher(this, 0))
        getPasswordLayout().editText?.addTextChangedListener(CredentialsTextWatcher(this, 1))
        (forgotPasswordLink.value as TextView).setOnClickListener(CredentialsClickListener(this, 0))
        (registerLayout.value as LinearLayout).setOnClickListener(CredentialsClickListener(this, 1))
    }

    /**
     * Up goes through the back dispatcher so back callbacks run as they do for system back.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    @JvmField
    val presenter: Lazy<Any?> = CredentialsLazyInitializer(this, 0).let {
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, ParametersInitializer(6, this, it))
    }
    @JvmField
    val forgotPasswordLink: Lazy<Any?> = lazy(CredentialsLazyInitializer(this, 7))
    @JvmField
    val submitButton: Lazy<Any?> = lazy(CredentialsLazyInitializer(this, 1))
    @JvmField
    val emailLayout: Lazy<Any?> = lazy(CredentialsLazyInitializer(this, 2))
    @JvmField
    val passwordLayout: Lazy<Any?> = lazy(CredentialsLazyInitializer(this, 3))
    @JvmField
    val registerLayout: Lazy<Any?> = lazy(CredentialsLazyInitializer(this, 8))
    @JvmField
    val errorView: Lazy<Any?> = lazy(CredentialsLazyInitializer(this, 6))
    @JvmField
    val rootView: Lazy<Any?> = lazy(CredentialsLazyInitializer(this, 4))
    @JvmField
    val toolbar: Lazy<Any?> = lazy(CredentialsLazyInitializer(this, 5))

    fun getEmailLayout(): TextInputLayout = emailLayout.value as TextInputLayout

    fun getPasswordLayout(): TextInputLayout = passwordLayout.value as TextInputLayout

    fun getPresenter(): LoginCredentialsPresenter = presenter.value as LoginCredentialsPresenter

    fun showErrorMessage(message: Int) {
        // message is a string resource id; its text is appended to the base URL with no separator.
        val url = (getPresenter().urlProvider as DefaultUrlProvider).getBaseUrl() + getString(message)

        val loginPresenter = getPresenter()
        val navigator = loginPresenter.navigator
        val urlOpener = navigator.urlOpener
        // The flags below are 0x20000000 | 0x04000000 = 0x24000000 = 603979776.
        val context = navigator.context
        // FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP
        val intentFlags = 603979776

        (urlOpener as DefaultUrlOpener).open(context, url, intentFlags)
    }

    companion object {

        // Bit 2 of flags keeps the default background colour and bit 8 the default action colour;
        // otherwise the error colours are used.
        @JvmStatic
        fun showSnackbar(activity: LoginCredentialsActivity,
                         messageRes: Int,
                         flags: Int) {
            // Flags 10 (2 | 8) keep both default colours, 2 alone keeps only the default
            // background, and 0 uses both error colours.
            val backgroundColor = if ((flags and 2) != 0) R.color.backgroundSnackbar else R.color.backgroundErrorColor
            val actionColor = if ((flags and 8) != 0) R.color.colorPrimary else R.color.errorColor

            (activity.rootView.value as View).apply {
                MessageBar.make(this, messageRes).also {
                    // The action label is fixed; only its colour depends on flags.
                    it.setAction(R.string.login_snackbar_action_text, SnackbarActionListener(5))
                    it.view.setBackgroundTintList(
                        ColorStateList.valueOf(context.getColor(backgroundColor))
                    )
                    // Message text is always the dark variant, whatever the flags.
                    val snackbarTextColor = context.getColor(R.color.snackbarTextColorDark)
                    (it.view.getChildAt(0) as SnackbarContentLayout)
                        .messageView.setTextColor(snackbarTextColor)
                    val actionTextColor = context.getColor(actionColor)
                    (it.view.getChildAt(0) as SnackbarContentLayout)
                        .actionView.setTextColor(actionTextColor)
                }.apply {
                    // Shown only after all colours are applied.
                    show()
                }
            }
        }
    }
}
