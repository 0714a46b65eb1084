/*
 * Supplies the web base URL that BuildConfig fixes at build time.
 */
package unnamed

import app.daltatix.BuildConfig

class DefaultUrlProvider : UrlProvider {
    fun getBaseUrl(): String = BuildConfig.WEB_ENDPOINT
}
