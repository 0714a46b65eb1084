/*
 * Shows an email and password sign-in screen and forwards every user action to an injected
 * presenter. The presenter answers through the view interface: it sets or clears field errors,
 * toggles a progress bar, shows snackbars or opens the container screen. onCreate inflates the
 * layout, sets up the toolbar, binds the presenter and then wires the listeners. The text watchers
 * use each field's error text as a switch: only while the presenter has an error showing does each
 * edit report the new text, so the presenter can check it again and clear the error. Every
 * navigation builds a URL from a fixed base plus a string resource and starts ContainerActivity
 * with it.
 */
package app.daltatix.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.daltatix.R
import app.daltatix.common.BasePresenter
import com.fenlelia.habitaclia.container.presentation.view.ContainerActivity
import app.daltatix.login.view.LoginCredentialsView
import app.daltatix.login.view.presenter.LoginCredentialsPresenter
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import org.koin.android.ext.android.inject

class LoginCredentialsActivity : AppCompatActivity(), LoginCredentialsView {

    /**
     * Koin resolves the presenter on first access, which is the bindView call in onCreate.
     */
    private val presenter: LoginCredentialsPresenter by inject()

    /**
     * The views are looked up lazily so that findViewById runs only after setContentView has
     * inflated the layout. Touching any of these fields before that point would fail to find the
     * view.
     */
    private val btnSignIn: Button by lazy {
        findViewById<Button>(R.id.btnSignIn)
    }
    private val inputEmail: TextInputLayout by lazy {
        findViewById<TextInputLayout>(R.id.email)
    }
    private val inputPassword: TextInputLayout by lazy {
        findViewById<TextInputLayout>(R.id.password)
    }
    private val parentLayout: View by lazy {
        findViewById<View>(R.id.linearLayoutLoginCredentials)
    }
    private val toolbar: Toolbar by lazy {
        findViewById<Toolbar>(R.id.my_toolbar)
    }

    private val progressBar: ProgressBar by lazy {
        findViewById<ProgressBar>(R.id.login_credentials_progress_bar)
    }
    private val textForgottenPassword: TextView by lazy {
        findViewById<TextView>(R.id.forgotten_password)
    }
    private val registerAccount: LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.linear_register_account)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_credentials_login)

        setToolBar()

        // Bound before any listener is set, so clicks always reach a bound presenter.
        presenter.bindView(this)

        btnSignIn.setOnClickListener {
            // The email is trimmed before it reaches the presenter, but the password is passed
            // exactly as typed, so leading or trailing spaces count as part of it.
            val email = inputEmail.editText?.text.toString().trim()
            val password = inputPassword.editText?.text.toString()
            presenter.onUserClickSignInButton(email, password)
        }

        inputEmail.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Typing reaches the presenter only while an error is shown. Before the first
                // failed check, validation happens only when sign-in is clicked.
                if (!TextUtils.isEmpty(inputEmail.error)) {
                    presenter.onEmailTextChanged(p0.toString().trim())
                }
            }
        })

        inputPassword.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (!TextUtils.isEmpty(inputPassword.error)) {
                    presenter.onPasswordTextChanged(p0.toString())
                }
            }
        })

        textForgottenPassword.setOnClickListener {
            presenter.onRecoveryPasswordClicked()
        }

        registerAccount.setOnClickListener {
            presenter.onRegisterAccountClicked()
        }
    }

    private fun setToolBar() {
        // The title is drawn by a custom TextView inside the toolbar. The action bar's own title
        // is set to null below so the text does not appear twice.
        toolbar.findViewById<TextView>(R.id.toolbar_title).setText(R.string.login_credentials_toolbar_title)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            title = null
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.arrow_back)
        }
    }

    /**
     * The up arrow acts like the back button, so it closes this screen instead of going to a
     * declared parent.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun closeView() {
        finish()
    }

    override fun showEmptyEmailError() {
        inputEmail.error = getString(R.string.login_credentials_mandatory_email_error)
    }

    override fun showEmptyPasswordError() {
        inputPassword.error = getString(R.string.login_credentials_mandatory_password_error)
    }

    override fun showInvalidEmailError() {
        inputEmail.error = getString(R.string.login_credentials_error_email_incorrect)
    }

    override fun showInvalidPasswordError() {
        // The number is passed as a format argument that fills a placeholder in the string
        // resource.
        inputPassword.error = getString(R.string.login_credentials_incorrect_password_error, 4)
    }

    override fun removeEmailError() {
        inputEmail.error = null
    }

    override fun removePasswordError() {
        inputPassword.error = null
    }

    override fun goToContainerAfterLogin() {
        goToContainerActivity(R.string.login_credentials_url)
    }

    override fun goToContainerRegisterAccount() {
        goToContainerActivity(R.string.login_credentials_url_register_user)
    }

    override fun goToContainerRecoveryPassword() {
        goToContainerActivity(R.string.login_credentials_url_recovery_password)
    }

    private fun goToContainerActivity(stringId: Int) {
        val intent = Intent(this, ContainerActivity::class.java)
        // If a ContainerActivity is already in the task, CLEAR_TOP removes every activity above
        // it, this one included. SINGLE_TOP then hands the intent to that instance through
        // onNewIntent instead of creating a new one.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP
                    or Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        // The string resource supplies only the part appended to the fixed base. The resulting URL
        // travels as the intent's data.
        intent.data = Uri.parse("https://m.habitaclia.com/" + getString(stringId))
        startActivity(intent)
    }

    override fun showLoginErrorMessage() {
        showMessage(R.string.login_credentials_snackbar_error, R.color.backgroundErrorColor, actionColor = R.color.errorColor)
    }

    override fun showPendingUserMessage() {
        showMessage(R.string.login_credentials_snackbar_pending_user)
    }

    /**
     * The defaults give the neutral style. Only the login error overrides the background and
     * action colors, and the text color always keeps its default.
     */
    private fun showMessage(
        messageStringId: Int,
        @ColorRes backgroundColor: Int = R.color.backgroundSnackbar,
        @ColorRes textColor: Int = R.color.snackbarTextColorDark,
        @ColorRes actionColor: Int = R.color.colorPrimary
    ) {
        val snackbar = Snackbar.make(
            parentLayout,
            messageStringId,
            Snackbar.LENGTH_LONG
        )
            .setAction(R.string.login_snackbar_action_text) {
                // Responds to click on the action
            }
        // The color resource ids are turned into color values here, because these setters take
        // colors, not resource ids.
        snackbar.setBackgroundTint(ContextCompat.getColor(parentLayout.context, backgroundColor))
        snackbar.setTextColor(ContextCompat.getColor(parentLayout.context, textColor))
        snackbar.setActionTextColor(ContextCompat.getColor(parentLayout.context, actionColor))
        snackbar.show()
    }

    override fun showLoading() {
        progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        // GONE, unlike INVISIBLE, also frees the space the bar takes in the layout.
        progressBar.visibility = View.GONE
    }
}
