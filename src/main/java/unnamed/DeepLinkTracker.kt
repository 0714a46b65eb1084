/*
 * Handles only "Deep Link Opened" events. It derives a traffic source code (stc, else xtor, else
 * the url's UTM parameters) and a referrer name from the parameters, then saves each one present
 * together with a shared timestamp. Nothing is saved when both are missing, and saving runs in a
 * coroutine launched on the config.
 */
package unnamed

import java.net.URI
import java.net.URLDecoder
import java.util.Date
import kotlinx.coroutines.launch

internal class DeepLinkTracker : AnalyticsHook {
    private val eventName = "Deep Link Opened"
    private val dateFormatter = DateTimeFormatter(11)

    override fun trackDeepLink(config: AnalyticsConfig, event: AnalyticsEvent) {
        if (event.name != eventName) return

        // Non-string parameter values are converted with toString.
        val stc = event.params["stc"]?.toString() ?: event.params["xtor"]?.toString() ?: sourceFromUrl(event.params["url"])
        val referrer = event.params["referrer_name"]?.toString()
        // A referrer alone is still saved, just without the stc entries.
        if (stc == null && referrer == null) return

        val now = dateFormatter(Date())
        val values = buildList<Event> {
            if (stc != null) {
                add(Event(key = "traffic_source_stc", value = stc, once = true))
                add(Event(key = "traffic_source_stc_date", value = now, once = true))
            }
            if (referrer != null) {
                add(Event(key = "traffic_source_referrer", value = referrer, once = true))
                add(Event(key = "traffic_source_referrer_date", value = now, once = true))
            }
        }

        val eventConfig = EventConfig(null, null, values)
        config.launch { config.saveEventConfig(eventConfig) }
    }

    /**
     * Builds a traffic source from the UTM parameters of the url's query,
     * or null when medium, source or campaign is missing or the url can't be parsed.
     */
    private fun sourceFromUrl(value: Any?): String? {
        val urlString = value?.toString()?.takeIf { it.isNotEmpty() } ?: return null
        val params = try {
            val query = URI(urlString).query ?: return null
            // Duplicate keys keep the last value, and a pair without "=" maps to an empty string.
            query.split("&").associate { param ->
                val parts = param.split("=", limit = 2)
                val key = parts.getOrNull(0).orEmpty()
                val encodedValue = parts.getOrNull(1).orEmpty()
                URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(encodedValue, "UTF-8")
            }
        } catch (e: Exception) {
            // Malformed urls or bad percent-encoding end here as null rather than propagating.
            return null
        }

        val medium = params["utm_medium"]?.takeIf { it.isNotEmpty() } ?: return null
        val source = params["utm_source"]?.takeIf { it.isNotEmpty() } ?: return null
        val campaign = params["utm_campaign"]?.takeIf { it.isNotEmpty() } ?: return null
        val content = params["utm_content"]
        val term = params["utm_term"]

        // Empty optional parts are dropped, so medium email, source news, campaign spring and an
        // empty term give "email-news-spring".
        return listOf(medium, source, campaign, content, term)
            .filter { !it.isNullOrEmpty() }
            .joinToString("-")
    }
}
