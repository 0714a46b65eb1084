/*
 * Turns the Intent that started the app into a NavigatorViewModel holding the URL to open. An
 * Intent with a data URI becomes a deeplink, one with only extras becomes a push whose URL carries
 * its utm values, and an empty one opens HOME_URL. Deeplinks that use the app's custom scheme are
 * rewritten to https. Any link not on HOME_URL's host falls back to home, so only portal pages are
 * ever passed on.
 */
package app.daltatix.container.view.model.mapper

import android.content.Intent
import android.net.Uri
import app.daltatix.BuildConfig
import app.daltatix.R
import app.daltatix.common.view.StringProvider
import app.daltatix.container.view.model.NavigatorViewModel

private const val HTTPS_SCHEME = "https"
private const val HABITACLIA_SCHEME = "habitaclia"
private const val HOME_URL = BuildConfig.WEB_ENDPOINT

class NavigatorViewModelMapper(private val stringProvider: StringProvider) {

    fun map(intent: Intent): NavigatorViewModel {
        // intent.data is not null when the app is opened from a DeepLink
        val data = intent.data
        // Data is checked before extras, so an Intent with both is treated as a deeplink.
        return if (data == null) {
            val extras = intent.extras
            if (extras == null) {
                NavigatorViewModel.FromHome(HOME_URL)
            } else {
                // Extras without data mean the app was opened from a push notification
                val url = HOME_URL + stringProvider.provideString(
                    R.string.alert_list_url,
                    extras.getString("utm_source", ""),
                    extras.getString("utm_medium", ""),
                    extras.getString("utm_campaign", "")
                )
                NavigatorViewModel.FromPush(url)
            }
        } else {
            val url = getUrlFromDeeplink(data)
            NavigatorViewModel.FromDeeplink(url)
        }
    }

    private fun getUrlFromDeeplink(uri: Uri): String {
        // Only the scheme is replaced; host, path and query are kept, so a custom-scheme link to
        // the portal host passes the https check below.
        val url = if (uri.scheme == HABITACLIA_SCHEME) {
            uri.buildUpon()
                .scheme(HTTPS_SCHEME)
                .build()
        } else {
            uri
        }
        // For example, an http link or a link to another host returns HOME_URL rather than the
        // link.
        return if (isPortalUrl(url)) url.toString() else HOME_URL
    }

    private fun isPortalUrl(uri: Uri): Boolean {
        // If HOME_URL has no host, every deeplink falls back to home.
        val portalHost = Uri.parse(HOME_URL).host ?: return false
        return HTTPS_SCHEME.equals(uri.scheme, ignoreCase = true) &&
            portalHost.equals(uri.host, ignoreCase = true)
    }
}
