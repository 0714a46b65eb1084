package com.fenlelia.habitaclia.legacy.login.view

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import app.daltatix.R

import com.fenlelia.habitaclia.legacy.legal.LegalActivity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.material.snackbar.SnackbarContentLayout

import unnamed.BaseActivity
import unnamed.BaseView
import unnamed.CallbackManagerProvider
import unnamed.CallbackRegistry
import unnamed.Failures
import unnamed.InjectInitializer
import unnamed.Logger
import unnamed.LoginCallbackAdapter
import unnamed.LoginClickListener
import unnamed.LoginLazyInitializer
import unnamed.LoginPresenter
import unnamed.LoginProvider
import unnamed.LoginResultCallback
import unnamed.MessageBar
import unnamed.ParametersInitializer
import unnamed.RequestCodes
import unnamed.RequestResultCallback
import unnamed.SignInApiException
import unnamed.SignInIntents
import unnamed.SnackbarActionListener
import unnamed.SocialLoginManager

class LoginActivity : BaseActivity(), BaseView {

    @JvmField
    val presenter: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, InjectInitializer(25, this))
    @JvmField
    val loginButton: Lazy<Any?> = lazy(LoginLazyInitializer(this, 0))
    @JvmField
    val registerButton: Lazy<Any?> = lazy(LoginLazyInitializer(this, 1))
    @JvmField
    val helpButton: Lazy<Any?> = lazy(LoginLazyInitializer(this, 2))
    @JvmField
    val callbackManager: Lazy<Any?> = lazy(CallbackManagerProvider(2))
    @JvmField
    val rootView: Lazy<Any?> = lazy(LoginLazyInitializer(this, 3))
    @JvmField
    val googleClient: Lazy<Any?> = LoginLazyInitializer(this, 4).let {
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, ParametersInitializer(4, this, it))
    }
    @JvmField
    val toolbar: Lazy<Any?> = lazy(LoginLazyInitializer(this, 5))
    @JvmField
    val progressView: Lazy<Any?> = lazy(LoginLazyInitializer(this, 6))

    fun getRootView(): View = rootView.value as View

    /**
     * 1004 is the Google sign-in result, 1005 is passed straight back to the caller and 1006 is
     * the legal screen; other codes go to the callback registries.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1004 -> {
                // A sign-in failure is logged with its status code and continues as a null
                // account.
                val signInAccount: GoogleSignInAccount? = try {
                    SignInIntents.accountTaskFromIntent(data)
                        .getResultOrThrow(SignInApiException::class.java) as GoogleSignInAccount?
                } catch (exception: SignInApiException) {
                    Logger.instance.error("Google signInResult:failed code=${exception.status.statusCode}")
                    null
                }
                var idToken = signInAccount?.idToken

                // A missing token becomes an empty string, so loginWithGoogle runs even after a
                // failed or cancelled sign-in.
                if (idToken == null) {
                    idToken = ""
                }
                Logger.instance.debug("Id Token google received")

                (presenter.value as LoginPresenter).loginWithGoogle(idToken, null)
            }
            1005 -> {
                // Result code and data are forwarded unchanged before finishing.
                setResult(resultCode, data)
                finish()
                return
            }

            1006 -> {
                // 2000 is the result of the legal screen once the terms were accepted
                if (resultCode == 2000) {
                    val provider = data?.getStringExtra("provider")
                    val idToken = data?.getStringExtra("idToken")

                    // provider matches the LoginProvider.toString() sent in startLegalActivity;
                    // any provider other than GOOGLE logs in by token, and a missing token does
                    // nothing.
                    if (provider != null) {
                        if (provider == "GOOGLE") {
                            if (idToken != null) (presenter.value as LoginPresenter).loginWithGoogle(idToken, true)
                        } else if (idToken != null) {
                            (presenter.value as LoginPresenter).loginWithToken(idToken, true)
                        }
                    }
                }
                // Only the else branch calls super.onActivityResult.
                return
            }
            else -> {
                // The instance registry wins; the static one is read under its lock only when no
                // instance callback exists.
                val result = (callbackManager.value as CallbackRegistry).callbacks[requestCode] as RequestResultCallback?
                if (result != null) {
                    result.onResult(data, resultCode)
                } else {
                    val callback2 = synchronized(CallbackRegistry.staticLock) {
                        CallbackRegistry.staticCallbacks[requestCode] as RequestResultCallback?
                    }
                    if (callback2 != null) callback2.onResult(data, resultCode)
                }

                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState).also {
        setContentView(R.layout.activity_login)
        (toolbar.value as Toolbar).findViewById<TextView>(R.id.toolbar_title).setText(R.string.login_toolbar_title)
        setSupportActionBar(toolbar.value as Toolbar)
        supportActionBar?.apply {
            q()
            this.m(true)
            n()
            o()
        }
        val loginPresenter = presenter.value as LoginPresenter
        // The view is set before the presenter is handed to the lifecycle.
        loginPresenter.view = this
        val iLifecycle = getLifecycle()
        if (iLifecycle != null) { iLifecycle.a(loginPresenter) }
        (loginButton.value as Button).setOnClickListener(LoginClickListener(this, 1))
        (registerButton.value as Button).setOnClickListener(LoginClickListener(this, 2))
        (helpButton.value as Button).setOnClickListener(LoginClickListener(this, 0))
        val loginManager = SocialLoginManager.factory.getInstance()
        val callbacks = callbackManager.value as CallbackRegistry?
        val innerCallback = LoginResultCallback(24, this)
        if (callbacks != null) {
            // The else branch of onActivityResult finds the login callback under this request
            // code.
            val loginRequestCode = RequestCodes.toRequestCode(1)
            val callback = LoginCallbackAdapter(loginManager, innerCallback)
            callbacks.callbacks[loginRequestCode] = callback
        } else {
            // Only a null registry reaches here, and it leaves the login callback unregistered.
            Failures.raise("Unexpected CallbackManager, please use the provided Factory.")
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    fun showErrorSnackbar() {
        // Child 0 of the snackbar view is cast to SnackbarContentLayout to recolour the message
        // and action text; all styling happens before show.
        MessageBar.make(getRootView(), R.string.login_snackbar_error_text).apply {
            this.setAction(R.string.login_snackbar_action_text, SnackbarActionListener(4))
            this.view.setBackgroundTintList(
                ColorStateList.valueOf(getRootView().context.getColor(R.color.backgroundSnackbar))
            )
            val snackbarTextColor = getRootView().getContext().getColor(R.color.snackbarTextColor)
            (this.view.getChildAt(0) as SnackbarContentLayout).getMessageView().setTextColor(snackbarTextColor)

            val actionTextColor = getRootView().getContext().getColor(R.color.colorPrimary)
            (this.view.getChildAt(0) as SnackbarContentLayout).getActionView().setTextColor(actionTextColor)
            this.show()
        }
    }

    fun startLegalActivity(provider: LoginProvider, token: String) {
        val intent = Intent(this, LegalActivity::class.java)
        // These extra keys match the ones LegalActivity reads, and its result comes back under
        // 1006.
        intent.putExtra("provider", provider.toString())
        intent.putExtra("idToken", token)
        this.startActivityForResult(intent, 1006)
    }
}
