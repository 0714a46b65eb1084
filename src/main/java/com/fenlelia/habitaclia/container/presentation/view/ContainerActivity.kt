package com.fenlelia.habitaclia.container.presentation.view

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import app.daltatix.R
import com.fenlelia.habitaclia.container.router.ContainerWebViewResultCallback
import com.fenlelia.habitaclia.legacy.login.view.LoginActivity
import kotlinx.coroutines.launch
import unnamed.AccessTokenStore
import unnamed.AnalyticsTracker
import unnamed.AppLogger
import unnamed.AuthTokenStore
import unnamed.BaseMvvmActivity
import unnamed.CameraImageChooser
import unnamed.CompletableCallbackObserver
import unnamed.CompositeErrorConsumer
import unnamed.ContainerRouter
import unnamed.ContainerScreen
import unnamed.ContainerTab
import unnamed.ContainerViewModel
import unnamed.DeepLinkParser
import unnamed.DependencyScopes
import unnamed.DispatcherProvider
import unnamed.ExternalLoginManager
import unnamed.ExternalSchemeHandler
import unnamed.FatalErrors
import unnamed.FileChooserHelper
import unnamed.HabitacliaTheme
import unnamed.HabitacliaUserRepository
import unnamed.IoSchedulers
import unnamed.LocationSettingsDialog
import unnamed.LogoutCompletedAction
import unnamed.LogoutErrorHandler
import unnamed.LogoutErrorLogger
import unnamed.MainThreadSchedulers
import unnamed.MutableState
import unnamed.NamedQualifier
import unnamed.NavigationHelper
import unnamed.NotificationChannelSetup
import unnamed.ObserveOnObserver
import unnamed.PageType
import unnamed.Parameters
import unnamed.PhotoPermissionsDialog
import unnamed.PhotoPermissionsHandler
import unnamed.ProfileStore
import unnamed.RxActionAdapter
import unnamed.RxCoroutines
import unnamed.SessionRepository
import unnamed.ShareTextHandler
import unnamed.StateFactory
import unnamed.StatusBarInsetsHandler
import unnamed.TokenDates
import unnamed.ViewStateHolder2
import unnamed.WebActionHandler
import unnamed.WebActionType
import unnamed.WebViewComponent
import unnamed.WebViewController
import unnamed.WebViewRouter
import unnamed.WebViewUrlListener

class ContainerActivity :
    BaseMvvmActivity(),
    WebViewUrlListener,
    ShareTextHandler,
    ExternalSchemeHandler,
    WebActionHandler,
    PhotoPermissionsHandler,
    StatusBarInsetsHandler {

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
    private val deepLinkParser: DeepLinkParser by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DependencyScopes.of(this).get(DeepLinkParser::class, null, null) as DeepLinkParser
    }
    private val currentTab: MutableState<ContainerTab> = StateFactory.mutableStateOf(ContainerTab.Search)
    val viewModel: ContainerViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DependencyScopes.of(this).getWithParameters(
            ContainerViewModel::class,
            Parameters.of(this),
            null,
        ) as ContainerViewModel
    }
    private val userSession: NotificationChannelSetup by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DependencyScopes.of(this).get(NotificationChannelSetup::class, null, null) as NotificationChannelSetup
    }
    private val navigationHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DependencyScopes.of(this).get(NavigationHelper::class, null, null) as NavigationHelper
    }
    /**
     * Created with the activity object rather than lazily. The last argument is the string bound
     * under the "applicationId" qualifier.
     */
    private val webViewDelegate = CameraImageChooser(
        this,
        FileChooserHelper(),
        this,
        DependencyScopes.of(this).get(String::class, NamedQualifier("applicationId"), null) as String,
    )

    private val locationPermissionHandler = ViewStateHolder2(this, this)
    private val userRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DependencyScopes.of(this).get(HabitacliaUserRepository::class, null, null) as HabitacliaUserRepository
    }
    private val analyticsTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DependencyScopes.of(this).get(AnalyticsTracker::class, null, null) as AnalyticsTracker
    }
    private val webViewComponent by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DependencyScopes.of(this).getWithParameters(
            WebViewComponent::class,
            Parameters.of(this),
            null,
        ) as WebViewComponent
    }

    // Kept as a Lazy so onDestroy only tears the controller down if it was ever created.
    private val webViewManager: Lazy<WebViewController> = lazy {
        DependencyScopes.of(this).get(WebViewController::class, null, null) as WebViewController
    }
    private val sessionRepository: SessionRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DependencyScopes.of(this).getWithParameters(
            SessionRepository::class,
            Parameters.of(this),
            null,
        ) as SessionRepository
    }
    private val dispatcherProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DependencyScopes.of(this).get(DispatcherProvider::class, null, null) as DispatcherProvider
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the first read of webView, consentBanner or composeView, since those
        // lazies call findViewById.
        setContentView(R.layout.activity_container)

        // The container router comes first because the WebView router is built from it.
        containerRouter = DependencyScopes.of(this).getWithParameters(
            ContainerRouter::class,
            Parameters.of(this, ::onActivityResultCallback),
            null,
        ) as ContainerRouter
        webViewRouter = DependencyScopes.of(this).getWithParameters(
            WebViewRouter::class,
            Parameters.of(containerRouter),
            null,
        ) as WebViewRouter

        val containerViewModel = viewModel
        // The view model gets this activity as navigator and follows its lifecycle from here on.
        containerViewModel.navigator = this
        lifecycle.addObserver(containerViewModel)

        val sessionSynchronizer = containerViewModel.sessionSynchronizer
        val sessionStore = sessionSynchronizer.sessionStore
        val sessionPreferences = sessionStore.sessionPreferences
        // When the stored session id differs from the raw "HSession" preference and is not null,
        // it is saved again.
        val sameSession =
            sessionPreferences.getSessionId() == sessionPreferences.preferences.getString("HSession", null)
        val storedUserId = sessionSynchronizer.userIdSource.getUserId()
        val currentUserId = sessionStore.sessionPreferences.getUserId()
        if (!sameSession) {
            val sessionId = sessionStore.sessionPreferences.getSessionId()
            if (sessionId != null) {
                sessionStore.sessionPreferences.saveSessionId(sessionId)
            }
        }
        val userIdRepository = sessionSynchronizer.userIdRepository
        // If both sources report the same user id, the USER_ID key is removed; otherwise the
        // current id is saved.
        if (storedUserId == currentUserId) {
            userIdRepository.preferences.sharedPreferences.edit().remove("USER_ID").apply()
        } else {
            userIdRepository.saveUserId(currentUserId)
        }
        containerViewModel.coroutineScope.launch { containerViewModel.loadUser() }

        composeView.setContent {
            HabitacliaTheme {
                ContainerScreen(
                    currentTab,
                )
            }
        }
        // Reading value creates the controller, so once onCreate gets this far onDestroy always
        // tears it down. Tab changes from the controller are routed through selectTab.
        webViewManager.value.listener = { tab: ContainerTab -> selectTab(tab) }
        // Deep links are handled only on a fresh start. After recreation, the WebView state comes
        // back through onRestoreInstanceState instead.
        if (savedInstanceState == null) {
            val deepLink = deepLinkParser.parse(startUrl, intent)
            ContainerViewModel.handleDeepLink(viewModel, deepLink)
        }
        // Back walks the WebView history first. The activity finishes only when there is no
        // history left.
        onBackPressedDispatcher.addCallback {
            if (webView.canGoBack()) webView.goBack() else finish()
        }

        findRootView()?.let(::applyWindowInsets)
    }

    private fun onActivityResultCallback(result: ContainerWebViewResultCallback) {
        viewModel.onResultCallback(result)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val deepLink = deepLinkParser.parse(startUrl, intent)
        ContainerViewModel.handleDeepLink(viewModel, deepLink)
    }

    fun selectTab(tab: ContainerTab) {
        // Only Search and User are forwarded to the view model; every other tab is ignored.
        when (tab) {
            ContainerTab.Search -> {
                viewModel.tabSelection.select(ContainerTab.Search)
            }

            ContainerTab.User -> {
                viewModel.tabSelection.select(ContainerTab.User)
            }

            else -> Unit
        }
    }

    override fun onDestroy() {
        // The isInitialized check avoids creating a controller only to destroy it. The destroyed
        // flag makes sure the teardown runs at most once.
        if (webViewManager.isInitialized()) {
            val controller = webViewManager.value
            if (!controller.destroyed) {
                controller.destroyed = true
                val lifecycleObserver = controller.lifecycleObserver
                lifecycleObserver.released = true
                // Pending handler messages are dropped and the observer is detached before the
                // WebView is touched.
                lifecycleObserver.handler.removeCallbacksAndMessages(null)
                lifecycleObserver.owner.lifecycle.removeObserver(lifecycleObserver)
                controller.listener = null
                controller.webView.stopLoading()
                controller.webView.removeJavascriptInterface("androidButton")
                controller.webView.webChromeClient = null
                // A plain WebViewClient replaces the custom one. The view is removed from its
                // parent before destroy(), because WebView.destroy() is meant for a WebView that
                // is no longer attached.
                controller.webView.webViewClient = WebViewClient()
                (controller.webView.parent as? ViewGroup)?.removeView(controller.webView)
                controller.webView.destroy()
            }
        }
        // The chooser delegate is marked destroyed and its pending callback is reset with null
        // before super.onDestroy.
        webViewDelegate.destroyed = true
        webViewDelegate.resetCallback(null, false)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // 1005 is the request code used when LoginActivity is started in onProcessType. The
            // page reloads whatever result code comes back.
            requestCode == 1005 -> {
                webView.reload()
            }

            // The file-chooser delegate claims its own request codes; all others go to super.
            webViewDelegate.isRequestCode(requestCode) -> webViewDelegate.onActivityResult(data, resultCode)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Results for 1250 go to the chooser delegate whatever was granted, and super is not
        // called.
        if (requestCode == 1250) {
            webViewDelegate.onRequestPermissionsResult(grantResults)
            return
        }
        val handler = locationPermissionHandler
        if (requestCode == 1251) {
            // Counts as granted only when at least two results came back and the first two are
            // both 0, which is PERMISSION_GRANTED. A single result therefore counts as denied.
            var granted = grantResults.size > 1 && grantResults[0] == 0 && grantResults[1] == 0
            if (granted) {
                val locationManager = handler.context.getSystemService("location") as LocationManager
                // Even with both permissions, a disabled GPS provider shows the settings dialog
                // and reports the request as not granted. A failure to show the dialog is only
                // logged.
                if (!locationManager.isProviderEnabled("gps")) {
                    try {
                        LocationSettingsDialog().show(
                            handler.fragmentActivity.supportFragmentManager,
                            "dialogAllowLocationPermissions",
                        )
                    } catch (e: Exception) {
                        AppLogger.logError(
                            "An error has been occurred showing dialog because of not granted location permissions",
                            arrayOf<Any>(),
                            e,
                        )
                    }
                    granted = false
                }
            }
            // For 1251 the callback always fires exactly once, with false as the last argument.
            handler.callback.invoke(handler.locationOrigin, granted, false)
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

    override fun onGoTo(newUrl: String) {
        val session = userSession
        val page = PageType.HOME
        // The first match wins, so order matters. For example, ".../favorites/push" maps to
        // Favorites because "favorite" is checked before "push". A URL matching nothing selects
        // Search.
        currentTab.value = when {
            newUrl.contains("favorite") -> ContainerTab.Favorites
            newUrl.contains("hab_usuarios/m_alertslist.asp") -> ContainerTab.Notifications
            newUrl.contains("push") -> if (session.pushOpensUserTab) {
                ContainerTab.User
            } else {
                ContainerTab.Notifications
            }

            newUrl.contains("hab_usuarios/views/busquedas/busquedasContent.asp") -> ContainerTab.Notifications
            newUrl.contains("interacted") -> ContainerTab.Interacted
            newUrl.contains("hab_usuarios/home.asp") -> ContainerTab.User
            newUrl.contains("/discarded") -> ContainerTab.User
            else -> ContainerTab.Search
        }
    }

    override fun onShareText(title: String, text: String) {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, text)
            putExtra(Intent.EXTRA_TITLE, title)
            type = "text/plain"
        }

        // The chooser gets a null title; the title travels only as EXTRA_TITLE.
        startActivity(Intent.createChooser(sendIntent, null))
    }

    override fun openExternalApp(url: String): Boolean {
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
        startActivity(intent)
        return true
    }

    override fun onProcessType(type: WebActionType): Boolean {
        // The branch depends on WebActionType's ordinal, so reordering that enum's constants
        // changes which action runs.
        when (type.ordinal) {
            4 -> {
                startActivityForResult(Intent(this, LoginActivity::class.java), 1005)
                return true
            }

            6 -> {
                val containerViewModel = viewModel
                // USER_ID is removed before the remote logout is even subscribed.
                containerViewModel.logoutUseCase.userIdRepository.preferences.sharedPreferences
                    .edit().remove("USER_ID").apply()
                // The remote logout runs on the IO scheduler, and its completion and error
                // callbacks are delivered on the main thread.
                val logout = RxCoroutines.completable { containerViewModel.logoutRemote() }
                    .subscribeOn(IoSchedulers.io)
                val mainThread = MainThreadSchedulers.mainThread()
                val onComplete = RxActionAdapter(7, LogoutCompletedAction(12, containerViewModel))
                val onErrorHandler = RxActionAdapter(8, LogoutErrorHandler(29))
                val onErrorLogger = RxActionAdapter(9, LogoutErrorLogger(0))
                val onError = CompositeErrorConsumer(1, onErrorHandler, onErrorLogger)
                // If subscribing fails, a NullPointerException is rethrown as is and fatal errors
                // are rethrown by throwIfFatal. Anything else is wrapped in a NullPointerException
                // that keeps the original cause. Both blocks apply the same rule.
                try {
                    val observer = CompletableCallbackObserver(4, onError, onComplete)
                    try {
                        logout.subscribeActual(ObserveOnObserver(observer, mainThread))
                    } catch (e: NullPointerException) {
                        throw e
                    } catch (e: Throwable) {
                        FatalErrors.throwIfFatal(e)
                        val error = NullPointerException("subscribeActual failed")
                        error.initCause(e)
                        throw error
                    }
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    FatalErrors.throwIfFatal(e)
                    val error = NullPointerException("subscribeActual failed")
                    error.initCause(e)
                    throw error
                }
                // Local cleanup runs right after subscribing, without waiting for the remote
                // logout. It clears the access token, auth token and profile, disables express
                // login, then calls the session handler. Both paths return false, and an exception
                // is only logged.
                try {
                    val loginManager = ExternalLoginManager.getInstance()
                    val defaultExpiration = TokenDates.defaultExpiration
                    AccessTokenStore.getInstance().setCurrentToken(null, true)
                    AuthTokenStore.setCurrent(null)
                    ProfileStore.getInstance().setCurrentProfile(null, true)
                    val editor = loginManager.preferences.edit()
                    editor.putBoolean("express_login_allowed", false)
                    editor.apply()
                    sessionRepository.sessionHandler()
                    return false
                } catch (e: Exception) {
                    AppLogger.log(e.localizedMessage)
                    return false
                }
            }

            else -> return false
        }
    }

    override fun onPermissionRequired() {
        PhotoPermissionsDialog()
            .show(supportFragmentManager, "dialogAllowPhotoPermissions")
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
