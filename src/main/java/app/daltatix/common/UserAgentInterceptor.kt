package app.daltatix.common

import app.daltatix.container.UserAgentSetup
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the app's user agent, the one the WebView gets, with every API request.
 */
class UserAgentInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("User-Agent", System.getProperty("http.agent").orEmpty() + UserAgentSetup.userAgent)
                .build()
        )
}
