/*
 * Decides, for each URL the WebView is about to load, whether the app handles it natively or the
 * WebView loads it. Telephone, store and mail links go to the scheme handler. Links carrying the
 * share parameter are shared with the page title. Router, login and logout URLs are delegated.
 * Anything else falls back to the default behaviour. Each page start also notifies the navigation
 * menu handler, so the menu can follow the loaded URL.
 */
package app.daltatix.container

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import app.daltatix.container.view.SchemeHandler
import app.daltatix.container.view.ShareLinkHandler
import app.daltatix.login.view.Action
import app.daltatix.login.view.UrlActionHandler
import timber.log.Timber
import unnamed.routing.Navigator

class HabitacliaWebViewClient(private val urlActionHandler: UrlActionHandler,
                              private val schemeHandler: SchemeHandler,
                              private val navigationMenuHandler: NavigationMenuHandler,
                              private val shareLinkHandler: ShareLinkHandler,
                              private val router: Navigator? = null) :
    WebViewClient() {

  /**
   * Returning true stops the WebView from loading the URL. The checks run in order: custom scheme,
   * then share parameter, then the pages the WebView router takes, then login and logout paths.
   */
  override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
    Timber.d("override url: $url")

    val uri = Uri.parse(url)

    // A URI with no scheme turns into the string "null" here, which matches none of the custom
    // schemes.
    return if (isCustomSchemeWithAction(uri.scheme.toString())) {
      handleCustomScheme(url)
    } else if (hasShareParameter(uri)) {
      val link = removeUriParameter(uri, "compartirApp").toString()
      // A page with no title yet is shared with an empty title.
      val title = view.title ?: ""
      handleShareLink(title, link)
    } else {
      handleUrlToGo(view, url)
    }
  }

  override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
    // A null URL skips the menu update but still reaches the superclass call.
    url?.apply {
      navigationMenuHandler.selectMenuNavigation(this)
    }
    super.onPageStarted(view, url, favicon)
  }

  /**
   * The hierarchical check runs first because Android's Uri throws when query parameter names are
   * read from an opaque URI such as "mailto:x@y".
   */
  private fun hasShareParameter(uri: Uri) =
      uri.isHierarchical && (uri.queryParameterNames.contains("compartirApp"))

  private fun isCustomSchemeWithAction(scheme: String) =
      (scheme == "tel" || scheme == "market" || scheme == "mailto")

  private fun handleCustomScheme(urlToGo: String): Boolean {
    schemeHandler.handleScheme(urlToGo)
    return true
  }

  private fun handleShareLink(title: String, url: String): Boolean {
    shareLinkHandler.shareLink(title, url)
    return true
  }

  private fun handleUrlToGo(view: WebView, urlToGo: String): Boolean {
    return when {
      // The WebView router opens the pages it takes (listings, details, home, account) natively.
      router?.shouldHandle(urlToGo) == true -> router.navigate(urlToGo, view.originalUrl)
      urlToGo.contains("/m_loginusuario") -> urlActionHandler.handleAction(Action.LOGIN)
      urlToGo.contains("/hab_cliente/logout.asp") || urlToGo.contains("/dotnet/login/logout") -> urlActionHandler.handleAction(
          Action.LOGOUT)
      else -> super.shouldOverrideUrlLoading(view, urlToGo)
    }

  }

  /**
   * Rebuilds the query without one key. Each remaining key keeps only its first value, and
   * getQueryParameter decodes it before appendQueryParameter encodes it again.
   */
  private fun removeUriParameter(uri: Uri, key: String): Uri {
    val newUri = uri.buildUpon().clearQuery()
    val params = uri.queryParameterNames
    for (param in params) {
      if (param != key) {
        newUri.appendQueryParameter(param, uri.getQueryParameter(param))
      }
    }
    return newUri.build()
  }

}
