/*
 * Turns a deep-link request and its URL into a DeepLinkEvent for the event sink. A click id comes
 * from the request parameters or, failing that, from the URL query. The referrer is sorted into a
 * LinkTarget of type Http, App or Unknown, or EMPTY when there is none. Of the constructor values,
 * only dependencies is read here, for the app-link config and the sink.
 */
package unnamed

import android.net.Uri

public class DeepLinkHandler(
    val analytics2: DeepLinkSettings,
    val configProvider: DeepLinkRegistry,
    val session: SessionInfo,
    val logger2: AccountRepository2,
    val urlParser: UrlParser,
    val dependencies: DeepLinkDependencies,
    val storage: StateHolder,
    val network: NetworkClient,
    val scheduler: TaskScheduler,
    val tracker: EventTracker2,
) : AppViewModel() {

    fun trackDeepLink(request: DeepLinkRequest, url: String) {
        val param = request.parameters
        val referrer = request.referrer
        // Falls back to the first known click-id query parameter of the URL.
        val finalParam = ParamResolver.fromParameters(param) ?: run {
            val parsedUrl = Uri.parse(url)?.let { ParsedUri(2, it) }
            if (parsedUrl != null) {
                val uri = parsedUrl.value as Uri
                // Keys are tried in ClickIdType declaration order, so when a URL carries two known
                // keys the type declared first wins; no match leaves the click id null.
                val type = ClickIdType.values().firstOrNull { uri.getQueryParameter(it.queryKey) != null }
                val pair = if (type != null) Pair(type, uri.getQueryParameter(type.queryKey)!!) else null
                pair?.let { ClickId(it.first, it.second) }
            } else {
                null
            }
        }

        val appLinkConfig = dependencies.appLinkConfig
        // A null referrer leads straight to LinkTarget.EMPTY.
        val parsedReferrer = if (referrer != null) Uri.parse(referrer)?.let { ParsedUri(2, it) } else null
        val target = if (parsedReferrer == null) {
            LinkTarget.EMPTY
        } else {
            val uri = parsedReferrer.value as Uri
            // An http or https referrer with no host does not match here and falls through to the
            // later scheme checks.
            if ((uri.scheme == "http" || uri.scheme == "https") && uri.host != null) {
                LinkTarget(
                    host = uri.host,
                    type = "Http",
                    url = uri.toString(),
                    2,
                )
            } else if (uri.scheme == appLinkConfig.scheme) {
                // For the app's own scheme the host is the configured app name, not the URI's
                // host.
                LinkTarget(
                    host = appLinkConfig.appName,
                    type = "App",
                    url = uri.toString(),
                    2,
                )
            } else {
                val authority = uri.authority
                if (uri.scheme == "android-app" && !authority.isNullOrEmpty()) {
                    val appAuthority = uri.authority
                    if (appAuthority == null) {
                        LinkTarget(
                            host = null,
                            type = "Unknown",
                            url = uri.toString(),
                            2,
                        )
                    } else {
                        LinkTarget(
                            host = appAuthority,
                            type = "App",
                            url = uri.toString(),
                            2,
                        )
                    }
                } else {
                    LinkTarget(
                        host = null,
                        type = "Unknown",
                        url = uri.toString(),
                        2,
                    )
                }
            }
        }

        dependencies.eventSink.emit(
            DeepLinkEvent(
                url = url,
                target = target,
                param = finalParam,
            )
        )
    }
}
