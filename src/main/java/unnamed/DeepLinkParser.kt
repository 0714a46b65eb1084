/*
 * Turns an Android Intent into a DeepLinkRequest by reading its data URI first and its extras
 * second. The base URL provider supplies the root for alert and fallback links. The string
 * resolver fills the alert-list resource with UTM values.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import app.daltatix.R
import app.daltatix.common.view.StringProvider

open class DeepLinkParser(val baseUrlProvider: DefaultUrlProvider, val stringResolver: StringProvider) {
    /**
     * Intent data wins and yields a UrlDeepLink. Without data, extras yield an
     * AlertListRequest; with neither, a FallbackRequest on the base URL.
     */
    fun parse(originalUri: String, intent: Intent): DeepLinkRequest {
        val intenturis = intent.data
        val requestBack: DeepLinkRequest
        if (intenturis != null) {
            var sourceUrl: String
            if (intenturis.scheme == "habitaclia") {
                val built: Uri.Builder = intenturis.buildUpon().scheme("https")
                val build: Uri = built.build()
                sourceUrl = build.toString()
            } else {
                sourceUrl = intenturis.toString()
            }
            val extras = intent.extras
            // Only String-valued extras survive; others are dropped, and the LinkedHashMap keeps
            // keySet order.
            val params: Map<String, String> = extras?.let {
                extras.keySet().mapNotNull { key ->
                    val sty = extras.get(key) as? String
                    key to (sty ?: return@mapNotNull null)
                }.toMap(LinkedHashMap())
            } ?: emptyMap()
            requestBack = UrlDeepLink(sourceUrl, originalUri, params)
        } else {
            val appUrl = baseUrlProvider.getBaseUrl()
            val intents = intent.extras
            if (intents != null) {
                // A missing UTM key becomes an empty string, so the format always gets three
                // arguments.
                val diff = arrayOf(intents.getString("utm_source", ""), intents.getString("utm_medium", ""), intents.getString("utm_campaign", ""))
                val alertsUtm = stringResolver.provideString(R.string.alert_list_url, *diff)
                // The formatted suffix is appended with no separator, so the resource must bring
                // its own.
                val alertsUrl = appUrl + alertsUtm
                val pflist = intents.keySet().mapNotNull { key ->
                    val ke = intents.get(key) as? String
                    key to (ke ?: return@mapNotNull null)
                }.toMap(LinkedHashMap())
                requestBack = AlertListRequest(alertsUrl, originalUri, pflist)
            } else {
                requestBack = FallbackRequest(appUrl)
            }
        }
        return requestBack
    }
}
