/*
 * Wraps an Android WebView so that page events and URL loads only take effect while the hosting
 * activity is alive. The client registers itself as a lifecycle observer at construction, and
 * onDestroy flips a volatile flag, drops queued main-thread posts and unregisters it. Navigations
 * to phone, mail or store schemes, share links, deep links and login/logout URL patterns go to the
 * matching handler instead of loading. Deep links fetched as subresources from a mobile host get
 * an empty response and are handled on the main thread. On page start, the client awaits the
 * notice-enabled flag in a coroutine, injects the consent script and forwards a URL tagged with
 * that flag.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import java.io.ByteArrayInputStream
import kotlinx.coroutines.launch
import androidx.lifecycle.Lifecycle
import timber.log.Timber
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

@Suppress("unused")
class ConsentWebViewClient(
    private val activity: CurrentUserProvider,
    private val authNavigator: AuthNavigator,
    private val externalUrlOpener: ExternalUrlOpener,
    private val pageTracker: PageTracker,
    private val shareHandler: ShareHandler,
    private val deepLinkHandler: DeepLinkHandler,
    private val jsProvider: ConsentManager2,
    private val scopeHolder: ConsentNoticeScope,
    private val webConfig: MessagingService,
    private val onPageFinishedCallback: () -> Unit
) : WebViewClient(), DefaultLifecycleObserver {

    /**
     * Volatile because shouldInterceptRequest reads it on the WebView's background thread while
     * onDestroy writes it on the main thread.
     */
    @Volatile
    private var destroyed = false
    /**
     * Moves deep-link handling from the interception thread to the main thread; onDestroy clears
     * it so queued posts never run after destruction.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Only request hosts beginning with this prefix go through deep-link interception.
     */
    private val hostPrefix = "m."

    init {
        activity.lifecycle.addObserver(this)
    }

    /**
     * Stricter than isActive: also needs the lifecycle at least STARTED and the view attached to a
     * window.
     */
    private fun isViewActive(view: WebView) =
        isActive() && activity.lifecycle.currentState
            .isAtLeast(Lifecycle.State.STARTED) && view.isAttachedToWindow

    private fun isActive() =
        destroyed.not()
                && activity.isFinishing.not()
                && activity.isDestroyed.not()
                && activity.lifecycle.currentState != Lifecycle.State.DESTROYED

    /**
     * The flag is set before the handler is cleared, so an interception racing with destruction
     * sees destroyed and skips posting.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        destroyed = true
        mainHandler.removeCallbacksAndMessages(null)
        activity.lifecycle.removeObserver(this)
    }

    /**
     * The superclass always runs, but the callback is skipped once the activity is finishing or
     * destroyed.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (!isActive()) return
        onPageFinishedCallback()
    }

    /**
     * The superclass is not called here; handlePageStart forwards the start later, once the notice
     * flag has been resolved asynchronously, while tracking happens immediately.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        if (!isActive()) return
        url?.let { pageTracker.track(it) }
        val onNoticeState: (Boolean) -> Unit = { enable ->
            handlePageStart(url, view, favicon, enable)
        }
        scopeHolder.scope.launch {
            onNoticeState(scopeHolder.isNoticeEnabled())
        }
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        val url = request?.url?.toString()
        return if (view == null || url == null) {
            super.shouldInterceptRequest(view, request)
        } else {
            @Suppress("build warnings") val localhost: String? = request?.url?.host
            // Deep links requested from the mobile host are blocked and handled on the main thread
            if (localhost?.startsWith(hostPrefix) == true) {
                // Case-insensitive, so a last segment like App.JS passes straight through, as does
                // a null segment such as a bare root path.
                val extensionsToIngnore = listOf(".js", ".ico")
                val lastPath = request?.url?.lastPathSegment
                when {
                    lastPath == null || extensionsToIngnore.any { lastPath.endsWith(it, ignoreCase = true) } ->
                        super.shouldInterceptRequest(view, request)

                    deepLinkHandler.isDeepLink(url) -> {
                        if (!destroyed) {
                            mainHandler.post { deepLinkHandler.handle(url, view.originalUrl) }
                        }
                        // An empty text/plain body stands in for the real resource, so the WebView
                        // never fetches the deep link itself.
                        WebResourceResponse(
                            "text/plain", "UTF-8",
                            ByteArrayInputStream(ByteArray(0))
                        )
                    }
                    else -> super.shouldInterceptRequest(view, request)
                }
            } else {
                super.shouldInterceptRequest(view, request)
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // Returning true while inactive suppresses every navigation rather than letting the
        // WebView load it.
        if (!isViewActive(view)) return true

        Timber.d("override url: $url")

        val uri = Uri.parse(url)
        // Interpolation turns a null scheme into the text null, which falls to the else branch.
        return when ("${uri.scheme}") {
            "tel", "market", "mailto" -> {
                externalUrlOpener.open(url)
                true
            }
            else -> {
                // Rebuilds the URL without compartirApp and keeps other names, each with only its
                // first value, so a=1&a=2&compartirApp=x becomes a=1.
                if (uri.isHierarchical && uri.queryParameterNames.contains("compartirApp")) {
                    val params =
                        uri.queryParameterNames
                    val url1 =
                        uri.buildUpon().clearQuery().apply {
                            for (param in params)
                                if (param != "compartirApp")
                                    appendQueryParameter(
                                        param, uri.getQueryParameter(
                                            param
                                        ))
                        }.build().toString()
                    // A page with no title is shared with an empty title.
                    val shareTitle =
                        view.title ?: ""

                    shareHandler.share(shareTitle, url1)
                    true
                } else if (deepLinkHandler.isDeepLink(url))
                    deepLinkHandler.handle(url, view.originalUrl)
                else if (AuthUrlPattern.Login.matches(url))
                    authNavigator.navigate(AuthAction.LOGIN)
                else if (AuthUrlPattern.Logout.matches(url) || AuthUrlPattern.LogoutAsp.matches(url))
                    authNavigator.navigate(AuthAction.LOGOUT)
                else
                    super.shouldOverrideUrlLoading(view, url)
            }
        }
    }

    /**
     * Runs inside the notice scope's coroutine, so activity state is rechecked because it may have
     * ended while the flag was awaited.
     */
    private fun handlePageStart(
        url: String?,
        view: WebView?,
        bitmap: Bitmap?,
        enable: Boolean
    ) {
        val manager = jsProvider
        if (!isActive()) return

        // The flag is appended after any existing query, so a URL with a=1 ends up with a=1
        // followed by the notice parameter set to true or false.
        val newUrl = Uri.parse(url).buildUpon().appendQueryParameter(
            "didomiConfig.notice.enable",
            enable.toString()
        ).build().toString()

        // When the manager is ready, the script is injected before the start is forwarded;
        // otherwise forwarding is deferred to the activity's lifecycle scope without injection.
        if (manager.isReady()) {
            val js = manager.consentScript()
            view?.evaluateJavascript(js) { }
            super.onPageStarted(view, newUrl, bitmap)
        } else {
            activity.lifecycleScope.launch {
                super.onPageStarted(view, newUrl, bitmap)
            }
        }
    }
}
