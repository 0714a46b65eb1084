package unnamed

import app.daltatix.BuildConfig
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.DEFAULT
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.bearerAuth
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * The portal's base URLs. The setting api.portal.endpoint points every portal API (listings,
 * locations, detail, leads, ...) at one server; without it the first commit's hosts are used.
 */
object PortalEndpoints {
    @JvmStatic
    fun base(default: String = BuildConfig.WEB_ENDPOINT): String = System.getProperty("api.portal.endpoint") ?: default

    /** The users API's host (of api.users.endpoint, as the Retrofit clients): it answers the account's `/v1/users/user`. */
    @JvmStatic
    fun usersBase(): String = java.net.URI(System.getProperty("api.users.endpoint") ?: BuildConfig.API_USERS_ENDPOINT).resolve("/").toString()

    /** The JWT of the signed-in session, on the auth API (api.auth.endpoint, as the Retrofit clients). */
    @JvmStatic
    fun authUrl(): String = (System.getProperty("api.auth.endpoint") ?: BuildConfig.API_AUTH_ENDPOINT) + "auth/jwt"
}

/** The JSON options of the portal's DTOs: unknown keys ignored, nulls for non-null fields take their defaults. */
val portalJson = Json {
    ignoreUnknownKeys = true
    coerceInputValues = true
}

/** The Ktor client of the portal's APIs: relative paths go to [baseUrl], JSON bodies, 60 s timeout, 3 retries on 5xx. */
fun portalHttpClient(baseUrl: String, extra: HttpClientConfig<OkHttpConfig>.() -> Unit = {}): HttpClient =
    HttpClient(OkHttp) {
        defaultRequest { url(baseUrl) }
        install(ContentNegotiation) { json(portalJson) }
        install(HttpTimeout) { requestTimeoutMillis = 60000L }
        install(HttpRequestRetry) { retryOnServerErrors(maxRetries = 3) }
        install(Logging) {
            logger = Logger.DEFAULT
            level = if (BuildConfig.DEBUG) LogLevel.ALL else LogLevel.NONE
        }
        extra()
    }

/** The session token (HSession) as bearer auth; a null token sends none. */
fun HttpRequestBuilder.applyToken(token: String?) {
    if (token != null) bearerAuth(token)
}
