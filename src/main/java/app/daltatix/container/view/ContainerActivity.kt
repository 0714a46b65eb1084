/*
 * Hosts a WebView-based screen under a Compose tab bar, taking its collaborators from Koin and
 * acting as the callback target for routing, sharing, permissions and file choosing. Launch and
 * new intents are resolved into deep links and handed to the view model, while URLs from the
 * routers or the view go through the WebView controller. The Compose content reads selectedTab,
 * and onPageChanged writes it, so the highlighted tab follows the loaded page. The routers and
 * content are wired in onCreate, after setContentView, because the lazy view fields and the
 * lateinit routers are not usable before then.
 */
package app.daltatix.container.view

import actions.Action
import actions.ActionHandler
import actions.ActionRouter
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import app.daltatix.R
import base.BaseActivity
import com.fenlelia.habitaclia.legacy.login.view.LoginActivity
import com.facebook.login.LoginManager
import deeplink.DeepLinkResolver
import dialog.AllowLocationPermissionsDialog
import dialog.AllowPhotoPermissionsDialog
import handler.FileChooserHandler
import handler.LocationPermissionHandler
import navigation.Tab
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import parsing.UrlParser
import preferences.UserPreferences
import router.ContainerWebViewResultCallback
import router.ContainerWebViewRouter
import screen.ContainerView
import session.SessionManager
import tracking.Tracker
import viewmodel.ContainerViewModel
import webview.ExternalUrlHandler
import webview.PageChangeListener
import webview.ShareHandler
import webview.WebViewConfigurator
import webview.WebViewController
import timber.log.Timber

class ContainerActivity :
    BaseActivity(),
    ContainerView,
    ActionHandler,
    PageChangeListener,
    ExternalUrlHandler,
    ShareHandler,
    LocationPermissionHandler.Listener,
    FileChooserHandler.Listener {
    /**
     * Lazy, so getString only runs once the activity is attached and never during construction.
     */
    private val baseUrl: String by lazy { getString(R.string.base_url) }

    /**
     * The view lookups are lazy because they only succeed after setContentView in onCreate, and
     * reading them earlier would fail.
     */
    private val webView: WebView by lazy { findViewById<WebView>(R.id.webView) }
    private val contentView: View by lazy { findViewById<View>(R.id.contentView) }
    private val composeView: ComposeView by lazy { findViewById<ComposeView>(R.id.composeView) }

    private val deepLinkResolver: DeepLinkResolver by inject()

    /**
     * Compose state that starts on Search; each write in onPageChanged recomposes the tab bar
     * through the delegate read in setContent.
     */
    private val selectedTab = mutableStateOf(Tab.Search)
    private val viewModel: ContainerViewModel by inject { parametersOf(this) }
    private val urlParser: UrlParser by inject()
    /**
     * Built eagerly at construction with this activity passed twice; onActivityResult asks it
     * which request codes it owns.
     */
    private val fileChooserHandler =
        FileChooserHandler(
            this,
            FileChooserHandler.RequestCodes(),
            this,
            "app.daltatix",
        )
    private val locationPermissionHandler = LocationPermissionHandler(this, this)
    private val webViewConfigurator: WebViewConfigurator by inject()
    private val tracker: Tracker by inject()
    private val userPreferences: UserPreferences by inject { parametersOf(this) }
    private val sessionManager: SessionManager by inject { parametersOf(this) }

    /**
     * Creating the controller also triggers the lazy webView lookup, so it shares the same
     * after-setContentView rule.
     */
    private val webViewController: WebViewController by lazy { WebViewController(webView) }

    /**
     * Assigned in onCreate, and any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var containerWebViewRouter: ContainerWebViewRouter
    lateinit var actionRouter: ActionRouter

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)

        // The router receives a reference to onActivityResultCallback so its results come back
        // here. It must exist before actionRouter, which takes it as a parameter.
        containerWebViewRouter =
            get<ContainerWebViewRouter> {
                parametersOf(this, ::onActivityResultCallback)
            }
        actionRouter = get<ActionRouter> { parametersOf(containerWebViewRouter) }

        viewModel.onViewCreated(this)

        composeView.setContent {
            // Reading the state through the delegate inside the composable is what subscribes it
            // to later tab changes.
            val tab by selectedTab
            ContainerPage(
                contentView = contentView,
                selectedTab = tab,
                modifier = Modifier,
                onTabSelected = ::selectTab,
            )
        }

        // A page's request to close its window finishes the whole activity.
        webViewController.onCloseWindowRequested = { finish() }

        // Only on a fresh start; after recreation the saved WebView state is restored instead, so
        // the launch link is not handled a second time.
        if (savedInstanceState == null) {
            deepLinkResolver.resolve(baseUrl, intent).let(viewModel::handleDeepLink)
        }
    }

    /**
     * LoadUrl reuses the same WebView path as loadUrl, Execute runs the supplied lambda, and any
     * other result is ignored.
     */
    private fun onActivityResultCallback(result: ContainerWebViewResultCallback) {
        when (result) {
            is ContainerWebViewResultCallback.LoadUrl -> loadUrl(result.url)
            is ContainerWebViewResultCallback.Execute -> result.action()
            else -> Unit
        }
    }

    // Only the search and user tabs are reported to the view model
    fun selectTab(tab: Tab) {
        when (tab) {
            Tab.Search -> viewModel.tabTracker.onTabSelected(Tab.Search)
            Tab.User -> viewModel.tabTracker.onTabSelected(Tab.User)
            else -> Unit
        }
    }

    override fun onStop() {
        super.onStop()
        // Writes the WebView cookies to storage whenever the activity stops, so they are kept even
        // if the process is killed later.
        CookieManager.getInstance().flush()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val webViewBundle = Bundle()
        webView.saveState(webViewBundle)
        // The key must match the one read in onRestoreInstanceState.
        outState.putBundle("webViewState", webViewBundle)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val webViewBundle = savedInstanceState.getBundle("webViewState")
        // Without a saved bundle the WebView is left as it is.
        webViewBundle?.let {
            webView.restoreState(it)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents delivered to the running activity go through the same resolver as in onCreate,
        // with no saved-state check.
        viewModel.handleDeepLink(deepLinkResolver.resolve(baseUrl, intent))
    }

    override fun onPageChanged(url: String?) {
        url?.let {
            // Checks run top to bottom and the first match wins, so a URL containing both
            // "favorite" and "push" selects Favorites. Any unmatched URL selects Search, and a
            // null URL leaves the tab unchanged.
            selectedTab.value = when {
                it.contains("favorite") -> Tab.Favorites
                it.contains("hab_usuarios/m_alertslist.asp") -> Tab.Notifications
                it.contains("push") -> Tab.Notifications
                it.contains("interacted") -> Tab.Interacted
                it.contains("hab_usuarios/home.asp") -> Tab.User
                else -> Tab.Search
            }
        }
    }

    /**
     * Returns true only for Login; Logout still runs its side effects but returns false like every
     * other action.
     */
    override fun onAction(action: Action): Boolean {
        return when (action) {
            Action.Login -> {
                startActivityForResult(
                    Intent(this, LoginActivity::class.java),
                    LOGIN_REQUEST_CODE,
                )
                true
            }

            Action.Logout -> {
                viewModel.logout()
                // Also ends the third-party login sessions
                try {
                    LoginManager.getInstance().logOut()
                    sessionManager.signOut()
                } catch (e: Exception) {
                    Timber.e(e.localizedMessage)
                }
                false
            }

            else ->
                false
        }
    }

    override fun loadUrl(url: String) {
        webViewController.loadUrl(url)
    }

    override fun shareContent(
        title: String,
        url: String,
    ) {
        val shareIntent: Intent =
            Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, url)
                putExtra(Intent.EXTRA_TITLE, title)
                type = "text/plain"
            }
        // The chooser has a null title, so the system default is shown.
        startActivity(Intent.createChooser(shareIntent, null))
    }

    override fun showPhotoPermissionDialog() {
        AllowPhotoPermissionsDialog()
            .show(
                supportFragmentManager,
                DIALOG_ALLOW_PHOTO_PERMISSIONS,
            )
    }

    override fun showLocationPermissionDialog() {
        AllowLocationPermissionsDialog()
            .show(
                supportFragmentManager,
                DIALOG_ALLOW_LOCATION_PERMISSIONS,
            )
    }

    /**
     * Returns false for any scheme other than mailto, tel or market, leaving those URLs to the
     * caller. For the three listed schemes it returns true even when no app can handle the intent
     * and only a log entry results.
     */
    override fun handleExternalScheme(url: String): Boolean {
        val scheme = Intent()
        val uri = Uri.parse(url)

        when (uri?.scheme) {
            "mailto" -> scheme.action = Intent.ACTION_SENDTO
            "tel" -> scheme.action = Intent.ACTION_DIAL
            "market" -> scheme.action = Intent.ACTION_VIEW
            else -> return false
        }
        scheme.data = uri
        try {
            startActivity(scheme)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e.localizedMessage)
        }
        return true
    }

    override fun onBackPressed() {
        // Back steps through the WebView history first and leaves the activity only when there is
        // none.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        if (requestCode == LOGIN_REQUEST_CODE) {
            // The page is reloaded after login whatever resultCode came back, so a cancelled login
            // reloads too.
            webView.reload()
        } else {
            // Other codes go to the file chooser only if it claims them, and to the superclass
            // otherwise.
            if (fileChooserHandler.handlesRequestCode(requestCode)) {
                fileChooserHandler.handleResult(resultCode, data)
            } else {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        if (FILE_CHOOSER_PERMISSION_REQUEST_CODE == requestCode) {
            // An empty grantResults array means the request was interrupted, so the pending file
            // selection is cancelled instead of processed.
            if (grantResults.isEmpty()) {
                fileChooserHandler.cancelSelectFiles()
            } else {
                fileChooserHandler.processPermissionResult(grantResults)
            }
        } else if (locationPermissionHandler.processPermissionResult(requestCode, grantResults)) {
            return
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Both request codes are compared before the handlers' own codes, so a handler code equal to
     * one of them would be routed here first.
     */
    companion object {
        private const val LOGIN_REQUEST_CODE = 1005
        private const val FILE_CHOOSER_PERMISSION_REQUEST_CODE = 1250
        private const val DIALOG_ALLOW_PHOTO_PERMISSIONS = "dialogAllowPhotoPermissions"
        private const val DIALOG_ALLOW_LOCATION_PERMISSIONS = "dialogAllowLocationPermissions"
    }
}
