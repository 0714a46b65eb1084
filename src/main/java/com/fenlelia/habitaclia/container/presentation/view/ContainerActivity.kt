package com.fenlelia.habitaclia.container.presentation.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import app.daltatix.R
import app.daltatix.account.data.repository.UserGuestRepository
import app.daltatix.account.data.repository.UserRepository
import app.daltatix.common.data.repository.SessionRepository
import app.daltatix.container.EnablePhotoPermissionsDialogFragment
import app.daltatix.container.LocationSettingsDialogFragment
import app.daltatix.container.NavigationMenuHandler
import app.daltatix.container.WebViewWrapper
import app.daltatix.container.view.ContainerView
import app.daltatix.container.view.SchemeHandler
import app.daltatix.container.view.ShareLinkHandler
import app.daltatix.container.view.delegate.GeolocationDelegate
import app.daltatix.container.view.delegate.ImagePickerDelegate
import app.daltatix.container.view.model.NavigatorViewModel
import app.daltatix.container.view.model.mapper.NavigatorViewModelMapper
import app.daltatix.container.view.presenter.ContainerPresenter
import app.daltatix.login.view.Action
import app.daltatix.login.view.UrlActionHandler
import com.facebook.login.LoginManager
import com.fenlelia.habitaclia.container.router.ContainerWebViewResultCallback
import com.fenlelia.habitaclia.legacy.login.view.LoginActivity
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.BaseActivity
import unnamed.ContainerRouter
import unnamed.ContainerScreen
import unnamed.ConsentManager2
import unnamed.ContainerTab
import unnamed.HabitacliaTheme
import unnamed.WebViewRouter

class ContainerActivity :
    BaseActivity(),
    ContainerView,
    NavigationMenuHandler,
    ShareLinkHandler,
    SchemeHandler,
    UrlActionHandler,
    ImagePickerDelegate.Listener,
    GeolocationDelegate.Listener {

    lateinit var containerRouter: ContainerRouter
    lateinit var webViewRouter: WebViewRouter
    /**
     * Cached on first read from the launching intent. A missing START_URL_KEY throws
     * IllegalArgumentException at that point, and onNewIntent reuses the cached value.
     */
    private val startUrl: String by lazy {
        requireNotNull(intent.getStringExtra(ContainerRouter.START_URL_KEY))
    }
    val webView: WebView by lazy { findViewById(R.id.webview) }
    private val consentBanner: View by lazy { findViewById(R.id.consent_banner_view) }
    private val composeView: ComposeView by lazy { findViewById(R.id.compose_view) }
    private val deepLinkParser: NavigatorViewModelMapper by inject()
    private val currentTab: MutableState<ContainerTab> = mutableStateOf(ContainerTab.Search)
    val viewModel: ContainerPresenter by inject()
    /**
     * Created with the activity object rather than lazily. The FileProvider authority is
     * app.daltatix.fileprovider.
     */
    private val webViewDelegate = ImagePickerDelegate(
        this,
        ImagePickerDelegate.OnActivityResultRequestCodes(chooser = 1100, gallery = 1101, camera = 1102),
        1250,
        this,
    )

    private val locationPermissionHandler = GeolocationDelegate(this, this, 1251)
    private val userRepository: UserRepository by inject()

    // Kept as a Lazy so onDestroy only tears the WebView down if it was ever set up.
    private val webViewManager: Lazy<WebViewWrapper> = lazy {
        WebViewWrapper(webView, this, this, this, webViewDelegate, locationPermissionHandler, this, webViewRouter)
    }
    private val googleSignInClient: GoogleSignInClient by lazy { get { parametersOf(this) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the first read of webView, consentBanner or composeView, since those
        // lazies call findViewById.
        setContentView(R.layout.activity_container)

        // The container router comes first because the WebView router is built from it.
        containerRouter = get { parametersOf(this, ::onActivityResultCallback) }
        webViewRouter = get { parametersOf(containerRouter) }

        // The view model gets this activity as its view and follows its lifecycle from here on.
        viewModel.bindView(this)

        // The stored user id follows the session cookie: when the session's user is the guest,
        // the USER_ID key is removed; otherwise the session's user id is saved.
        val currentUserId = get<SessionRepository>().getSessionUserId()
        if (get<UserGuestRepository>().getUserGuestId() == currentUserId) {
            userRepository.removeUserId()
        } else {
            userRepository.saveUserId(currentUserId)
        }

        composeView.setContent {
            HabitacliaTheme {
                ContainerScreen(
                    currentTab,
                ) { tab: ContainerTab ->
                    loadUrl(tab.section.value)
                    selectTab(tab)
                }
            }
        }
        // Reading value sets the WebView up, so once onCreate gets this far onDestroy always
        // tears it down. Tab taps load their section and are routed through selectTab.
        webViewManager.value
        // Deep links are handled only on a fresh start. After recreation, the WebView state comes
        // back through onRestoreInstanceState instead.
        if (savedInstanceState == null) {
            viewModel.navigateTo(parseDeepLink(intent))
        }
        // Back walks the WebView history first. The activity finishes only when there is no
        // history left.
        onBackPressedDispatcher.addCallback {
            if (webView.canGoBack()) webView.goBack() else finish()
        }

        findRootView()?.let(::applyWindowInsets)
        // The consent notice shows over the container while no choice is made; the analytics start waits for it.
        lifecycleScope.launch { get<ConsentManager2>().waitForConsent(this@ContainerActivity, 5_000L) }
    }

    /** A link in the intent's data wins; otherwise the start URL is loaded. */
    private fun parseDeepLink(intent: Intent): NavigatorViewModel {
        val start = startUrl
        return if (intent.data != null) deepLinkParser.map(intent) else NavigatorViewModel.FromDeeplink(start)
    }

    private fun onActivityResultCallback(result: ContainerWebViewResultCallback) {
        when (result) {
            is ContainerWebViewResultCallback.LoadUrl -> loadUrl(result.url)
            is ContainerWebViewResultCallback.Execute -> result.action()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.navigateTo(parseDeepLink(intent))
    }

    override fun loadUrl(url: String) {
        webViewManager.value.loadUrl(url)
    }

    fun selectTab(tab: ContainerTab) {
        // Only Search and User are reported; every other tab is ignored.
        when (tab) {
            ContainerTab.Search -> {
                Timber.d("Tab selected: %s", ContainerTab.Search)
            }

            ContainerTab.User -> {
                Timber.d("Tab selected: %s", ContainerTab.User)
            }

            else -> Unit
        }
    }

    override fun onDestroy() {
        // The isInitialized check avoids setting the WebView up only to destroy it.
        if (webViewManager.isInitialized()) {
            webView.stopLoading()
            webView.removeJavascriptInterface("androidButton")
            webView.webChromeClient = null
            // A plain WebViewClient replaces the custom one. The view is removed from its parent
            // before destroy(), because WebView.destroy() is meant for a WebView that is no longer
            // attached.
            webView.webViewClient = WebViewClient()
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.destroy()
        }
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // 1005 is the request code used when LoginActivity is started in handleAction. The
            // page reloads whatever result code comes back.
            requestCode == 1005 -> {
                webView.reload()
            }

            // The file-chooser delegate claims its own request codes; all others go to super.
            webViewDelegate.handlesOnActivityResult(requestCode) -> webViewDelegate.handleImageResult(resultCode, data)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Results for 1250 go to the chooser delegate whatever was granted, and super is not
        // called.
        if (requestCode == 1250) {
            webViewDelegate.handleImagePermissions(grantResults)
            return
        }
        // Counts as granted only with both location permissions and the GPS provider on; a
        // disabled GPS provider shows the settings dialog. The page's callback fires once.
        if (locationPermissionHandler.handles(requestCode)) {
            locationPermissionHandler.handleGeolocationPermissions(grantResults)
            return
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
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
        savedInstanceState.getBundle("webViewState")?.let { webViewBundle ->
            webView.restoreState(webViewBundle)
        }
    }

    override fun onStop() {
        super.onStop()
        // Cookies are written to persistent storage every time the activity stops.
        CookieManager.getInstance().flush()
    }

    override fun selectMenuNavigation(newUrl: String) {
        // The first match wins, so order matters. For example, ".../favorites/push" maps to
        // Favorites because "favorite" is checked before "push". A URL matching nothing selects
        // Search.
        currentTab.value = when {
            newUrl.contains("favorite") -> ContainerTab.Favorites
            newUrl.contains("hab_usuarios/m_alertslist.asp") -> ContainerTab.Notifications
            newUrl.contains("push") -> ContainerTab.Notifications
            newUrl.contains("hab_usuarios/views/busquedas/busquedasContent.asp") -> ContainerTab.Notifications
            newUrl.contains("interacted") -> ContainerTab.Interacted
            newUrl.contains("hab_usuarios/home.asp") -> ContainerTab.User
            newUrl.contains("/discarded") -> ContainerTab.User
            else -> ContainerTab.Search
        }
    }

    override fun shareLink(title: String, text: String) {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, text)
            putExtra(Intent.EXTRA_TITLE, title)
            type = "text/plain"
        }

        // The chooser gets a null title; the title travels only as EXTRA_TITLE.
        startActivity(Intent.createChooser(sendIntent, null))
    }

    override fun handleScheme(url: String): Boolean {
        val intent = Intent()
        val uri = Uri.parse(url)
        // Only mailto, market and tel are launched. Any other scheme, or none, returns false and
        // leaves the URL unhandled here.
        val action = when (uri?.scheme) {
            "mailto" -> "android.intent.action.SENDTO"
            "market" -> "android.intent.action.VIEW"
            "tel" -> "android.intent.action.DIAL"
            else -> return false
        }
        intent.action = action
        intent.data = uri
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e.localizedMessage)
        }
        return true
    }

    override fun handleAction(action: Action): Boolean {
        when (action) {
            Action.LOGIN -> {
                startActivityForResult(Intent(this, LoginActivity::class.java), 1005)
                return true
            }

            Action.LOGOUT -> {
                // USER_ID is removed first; then the guest login runs on the IO scheduler, with
                // its result delivered on the main thread.
                viewModel.onUserLogOut()
                // Then the Facebook and Google sessions end. Both paths return false, and an
                // exception is only logged.
                try {
                    LoginManager.getInstance().logOut()
                    googleSignInClient.signOut()
                    return false
                } catch (e: Exception) {
                    Timber.e(e.localizedMessage)
                    return false
                }
            }
        }
    }

    override fun onUserDeniedImagePickPermissions() {
        EnablePhotoPermissionsDialogFragment()
            .show(supportFragmentManager, "dialogAllowPhotoPermissions")
    }

    override fun onGpsNotAvailable() {
        LocationSettingsDialogFragment().show(supportFragmentManager, "dialogAllowLocationPermissions")
    }

    override fun onDrawVertical(insets: Int) {
        // The top inset becomes top padding. The overlay is cleared first so that repeated calls
        // do not stack drawables. With insets = 63, a colorPrimary strip is drawn over the
        // rectangle (0, 0, width, 63).
        findRootView()?.run {
            setPadding(paddingLeft, insets, paddingRight, paddingBottom)
            overlay.clear()
            overlay.add(
                ColorDrawable(getColor(R.color.colorPrimary)).apply {
                    setBounds(0, 0, width, insets)
                },
            )
        }
    }
}
