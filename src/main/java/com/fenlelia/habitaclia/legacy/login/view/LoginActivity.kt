/*
 * Drives the social login screen together with LoginPresenter. onCreate makes this activity the
 * presenter's view and a lifecycle observer, sets click listeners on three buttons and registers a
 * Facebook callback. Results from other screens come back through onActivityResult. There a Google
 * sign-in becomes a token for the presenter, a 1005 result is passed on to this screen's caller,
 * and an accepted legal screen re-sends the token with true as the second argument. The presenter
 * calls back through the LoginView methods to toggle the progress bar, show snackbars, close with
 * RESULT_OK, or open LegalActivity with the provider and token.
 */
package com.fenlelia.habitaclia.legacy.login.view

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import app.daltatix.R
import app.daltatix.login.domain.model.LoginProvider
import app.daltatix.login.view.LoginView
import app.daltatix.login.view.presenter.LoginPresenter

import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.fenlelia.habitaclia.legacy.legal.LegalActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout

import unnamed.BaseActivity
import unnamed.LoginClickListener
import unnamed.LoginResultCallback

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import timber.log.Timber

class LoginActivity : BaseActivity(), LoginView {

    @JvmField
    val presenter: Lazy<Any?> = inject<LoginPresenter>()
    @JvmField
    val loginButton: Lazy<Any?> = lazy { findViewById<Button>(R.id.btn_login_google) }
    @JvmField
    val registerButton: Lazy<Any?> = lazy { findViewById<Button>(R.id.btn_login_facebook) }
    @JvmField
    val helpButton: Lazy<Any?> = lazy { findViewById<Button>(R.id.btn_login_email) }
    /**
     * One instance serves both sides: onCreate registers the Facebook callback on it, and the else
     * branch of onActivityResult feeds results into it.
     */
    @JvmField
    val callbackManager: Lazy<Any?> = lazy { CallbackManager.Factory.create() }
    @JvmField
    val rootView: Lazy<Any?> = lazy { findViewById<View>(R.id.linearLayoutLogin) }
    @JvmField
    val googleClient: Lazy<Any?> = inject<GoogleSignInClient> { parametersOf(this) }
    @JvmField
    val toolbar: Lazy<Any?> = lazy { findViewById<Toolbar>(R.id.my_toolbar) }
    @JvmField
    val progressView: Lazy<Any?> = lazy { findViewById<ProgressBar>(R.id.login_progress_bar) }

    fun getRootView(): View = rootView.value as View

    /**
     * 1004 is the Google sign-in result, 1005 is passed straight back to the caller and 1006 is
     * the legal screen; other codes go to the Facebook callback manager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1004 -> {
                // getResult throws ApiException when sign-in fails; its status code is logged and
                // the account becomes null.
                val signInAccount: GoogleSignInAccount? = try {
                    GoogleSignIn.getSignedInAccountFromIntent(data)
                        .getResult(ApiException::class.java)
                } catch (exception: ApiException) {
                    Timber.e("Google signInResult:failed code=${exception.status.statusCode}")
                    null
                }
                var idToken = signInAccount?.idToken

                // A missing token becomes an empty string, so onGoogleTokenRetrieved runs even
                // after a failed or cancelled sign-in.
                if (idToken == null) {
                    idToken = ""
                }
                Timber.d("Id Token google received")

                (presenter.value as LoginPresenter).onGoogleTokenRetrieved(idToken, null)
            }
            1005 -> {
                // Result code and data go back to this screen's caller unchanged. Returning early
                // keeps this result away from the callback manager and super.
                setResult(resultCode, data)
                finish()
                return
            }

            1006 -> {
                // 2000 is the result of the legal screen once the terms were accepted
                if (resultCode == 2000) {
                    // These keys match the extras that startLegalActivity sends to the legal
                    // screen.
                    val provider = data?.getStringExtra("provider")
                    val idToken = data?.getStringExtra("idToken")

                    if (provider != null) {
                        // Any provider other than "GOOGLE" goes to the Facebook handler. A missing
                        // provider or idToken, or any result code other than 2000, leaves the
                        // presenter uncalled.
                        if (provider == "GOOGLE") {
                            if (idToken != null) (presenter.value as LoginPresenter).onGoogleTokenRetrieved(idToken, true)
                        } else if (idToken != null) {
                            (presenter.value as LoginPresenter).onFacebookTokenRetrieved(idToken, true)
                        }
                    }
                }
                // Like 1005, this branch returns without reaching the callback manager or super.
                return
            }
            else -> {
                (callbackManager.value as CallbackManager).onActivityResult(requestCode, resultCode, data)

                // Only unmatched request codes reach the callback manager and super; 1004 skips
                // both as well.
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState).also {
        setContentView(R.layout.activity_login)
        (toolbar.value as Toolbar).findViewById<TextView>(R.id.toolbar_title).setText(R.string.login_toolbar_title)
        setSupportActionBar(toolbar.value as Toolbar)
        supportActionBar?.apply {
            title = null
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.arrow_back)
        }
        val loginPresenter = presenter.value as LoginPresenter
        // Setting the view before addObserver means the presenter already has a view when it
        // starts receiving lifecycle events.
        loginPresenter.view = this
        val iLifecycle = lifecycle
        if (iLifecycle != null) { iLifecycle.addObserver(loginPresenter) }
        (loginButton.value as Button).setOnClickListener(LoginClickListener(this, 1))
        (registerButton.value as Button).setOnClickListener(LoginClickListener(this, 2))
        (helpButton.value as Button).setOnClickListener(LoginClickListener(this, 0))
        val loginManager = LoginManager.getInstance()
        val innerCallback = LoginResultCallback(24, this)
        // The else branch of onActivityResult hands the Facebook result to this callback.
        loginManager.registerCallback(callbackManager.value as CallbackManager, innerCallback)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    fun showErrorSnackbar() {
        // The action handler is empty, so tapping the action only dismisses the bar.
        Snackbar.make(getRootView(), R.string.login_snackbar_error_text, Snackbar.LENGTH_LONG).apply {
            this.setAction(R.string.login_snackbar_action_text) {}
            this.view.setBackgroundTintList(
                ColorStateList.valueOf(getRootView().context.getColor(R.color.backgroundSnackbar))
            )
            val snackbarTextColor = getRootView().getContext().getColor(R.color.snackbarTextColor)
            ((this.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).getMessageView().setTextColor(snackbarTextColor)

            val actionTextColor = getRootView().getContext().getColor(R.color.colorPrimary)
            ((this.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).getActionView().setTextColor(actionTextColor)
            this.show()
        }
    }

    override fun showLoading() {
        (progressView.value as ProgressBar).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        (progressView.value as ProgressBar).visibility = View.GONE
    }

    override fun closeView() {
        // The caller receives RESULT_OK with no data.
        setResult(RESULT_OK)
        finish()
    }

    override fun showErrorMessage() = showErrorSnackbar()

    /**
     * Unlike showErrorSnackbar, this uses Snackbar's default colours and adds no action.
     */
    override fun showFacebookError() {
        Snackbar.make(getRootView(), R.string.login_snackbar_facebook_error_text, Snackbar.LENGTH_LONG).show()
    }

    override fun showLegal(loginProvider: LoginProvider, token: String) = startLegalActivity(loginProvider, token)

    /**
     * The provider is sent as its toString form, which the 1006 branch compares against "GOOGLE".
     * Request code 1006 routes the legal screen's result back into onActivityResult.
     */
    fun startLegalActivity(provider: LoginProvider, token: String) {
        val intent = Intent(this, LegalActivity::class.java)
        intent.putExtra("provider", provider.toString())
        intent.putExtra("idToken", token)
        this.startActivityForResult(intent, 1006)
    }
}
