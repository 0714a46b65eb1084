package unnamed

import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.RefreshTokensParams
import io.ktor.client.plugins.auth.providers.bearer
import app.daltatix.R
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * Koin definitions of the portal's network module (LambdaDispatcher3 case 9), picked by [kind]:
 * 1 "BaseUrl", 2 "AuthUrl", 3 the "HttpClient" client, 6 the "TokenStorage" list of bearer tokens,
 * 7 the "HttpClientAuth" client of the users API (the account's `/v1/users/user`), which signs its
 * requests with the last stored token and, on a 401, gets a new one from the auth API (ScopeLambda
 * kind 7). The clients are held as [AuthTokenStore].
 */
class DefinitionFactory3(val kind: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(lowered: Any?, params: Any?): Any? {
        // The module blocks hand their definitions Koin's scope as a DiScope (KoinAdapters.definition).
        val scope: Scope = if (lowered is DependencyScope) lowered.scope else lowered as Scope
        return definition(scope)
    }

    @Suppress("UNCHECKED_CAST")
    private fun definition(scope: Scope): Any? = when (kind) {
        1 -> PortalEndpoints.base()
        2 -> PortalEndpoints.authUrl()
        3 -> AuthTokenStore(portalHttpClient(scope.get<String>(StringQualifier("BaseUrl"))))
        // The "FenleliaBearer" value: nothing reads a member of it.
        4 -> object : ValueHolder2 {}
        5 -> TokenRepository(AuthRepository(), GuestRepository())
        6 -> scope.get<TokenSource>().entries
        7 -> {
            val tokens = scope.get<List<*>>(StringQualifier("TokenStorage")) as List<BearerTokens>
            AuthTokenStore(portalHttpClient(PortalEndpoints.usersBase()) {
                install(Auth) {
                    bearer {
                        loadTokens { tokens.lastOrNull() }
                        refreshTokens(ScopeLambda(DiScope(scope), null, 7) as suspend RefreshTokensParams.() -> BearerTokens?)
                    }
                }
            })
        }
        // The app-link scheme (as the app's own links are written) and the app's name, for the deep-link referrer.
        14 -> AppLinkConfig("homesite", scope.androidContext().getString(R.string.app_name))
        16 -> LocalDataStore()
        // The analytics start's keys (DispatchFunction 25): settings, placeholders unless set; no real keys.
        25 -> System.getProperty("analytics.segment.key", "YOUR_WRITE_KEY")
        26 -> System.getProperty("experiments.sdk.key", "YOUR_SDK_KEY")
        27 -> System.getProperty("attribution.dev.key", "YOUR_DEV_KEY")
        28 -> System.getProperty("analytics.site", "portal")
        29 -> emptyMap<String, Any?>()
        else -> error("no definition of kind $kind")
    }
}
