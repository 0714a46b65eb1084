package unnamed


// What DeepLinkHandler builds from a launch: the click id of the link or its parameters, the referrer, and the event
// ("Deep Link Opened") that the analytics' DeepLinkTracker turns into the traffic source.

/** The click-id query parameters, in the order of precedence. */
enum class ClickIdType(val queryKey: String) { GCLID("gclid"), FBCLID("fbclid"), MSCLKID("msclkid") }

class ClickId(val type: ClickIdType, val value: String)

object ParamResolver {
    /** The first click id that the launch's parameters carry; null when none. */
    fun fromParameters(parameters: Map<*, *>): ClickId? =
        ClickIdType.values().firstNotNullOfOrNull { type -> (parameters[type.queryKey] as? String)?.let { ClickId(type, it) } }
}

/** A parsed link (kind 2: a Uri). */
class ParsedUri(val kind: Int, val value: Any)

/** Where a link came from: the referrer's host, its kind (Http, App, Unknown) and its address. */
class LinkTarget(val host: String?, val type: String, val url: String, val kind: Int) {
    companion object {
        val EMPTY = LinkTarget(null, "", "", 0)
    }
}

/** The app-link scheme and the app's name, for a referrer that is the app itself. */
class AppLinkConfig(val scheme: String, val appName: String)

class DeepLinkDependencies(val appLinkConfig: AppLinkConfig, val eventSink: EventBus)

/** A link that opened the app, as the analytics receive it. */
class DeepLinkEvent(url: String, target: LinkTarget, param: ClickId?) : AnalyticsEvent(
    "Deep Link Opened",
    arrayOf(
        "url" to url, "referrer_name" to target.host, "referrer_type" to target.type.ifEmpty { null },
        "referrer_url" to target.url.ifEmpty { null }, param?.let { it.type.queryKey to it.value },
    ),
    1,
)

internal typealias ConsentController = DidomiConsentProvider
