/*
 * Configures a WebView on construction and exposes loading and progress to its owner. The client
 * built here makes URL routing decisions. The chrome client passes progress to progressListener
 * and hands file choosing and geolocation prompts to their handlers. The app suffix is appended to
 * the WebView's existing user agent.
 */
package app.daltatix.container

import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.daltatix.container.view.FileChooserHandler
import app.daltatix.container.view.GeolocationHandler
import app.daltatix.container.view.SchemeHandler
import app.daltatix.container.view.ShareLinkHandler
import app.daltatix.login.view.UrlActionHandler
import unnamed.routing.Navigator

class WebViewWrapper(private val webView: WebView,
                     private val urlActionHandler: UrlActionHandler,
                     private val schemeHandler: SchemeHandler,
                     private val shareLinkHandler: ShareLinkHandler,
                     private val fileChooserHandler: FileChooserHandler,
                     private val geolocationHandler: GeolocationHandler,
                     private val navigationMenuHandler: NavigationMenuHandler,
                     private val router: Navigator? = null) {

  init {
    with(webView) {

      // Enabled before the clients and storage settings; the handled pages rely on JavaScript.
      settings.javaScriptEnabled = true

      // The router may be null, in which case the client skips that check and moves on to login
      // and logout paths.
      webViewClient = HabitacliaWebViewClient(urlActionHandler, schemeHandler, navigationMenuHandler, shareLinkHandler, router)

      webChromeClient = object : WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
          super.onProgressChanged(view, newProgress)
          // Progress is forwarded only when a listener is set, and values follow WebView's 0 to
          // 100 range.
          progressListener?.invoke(newProgress)
        }

        override fun onShowFileChooser(webView: WebView,
                                       filePathCallback: ValueCallback<Array<Uri>>,
                                       fileChooserParams: WebChromeClient.FileChooserParams): Boolean {
          // Returning the handler's result tells WebView whether it has taken ownership of
          // filePathCallback.
          return fileChooserHandler.handleFileChooser(webView, filePathCallback, fileChooserParams)
        }

        override fun onGeolocationPermissionsShowPrompt(origin: String,
                                                        callback: GeolocationPermissions.Callback) {
          geolocationHandler.handleLocation(origin, callback)
        }

      }

      // This appends to the current string, so the suffix is added once per wrapper built on this
      // WebView.
      settings.userAgentString += UserAgentSetup.userAgent
      settings.domStorageEnabled = true
      settings.databaseEnabled = true

    }
  }

  fun loadUrl(url: String) {
    webView.loadUrl(url)
  }

  /**
   * This initializer runs after the init block, so any value assigned inside init would be reset
   * to null. Set it after construction.
   */
  var progressListener: ((progress: Int) -> Unit)? = null
}
