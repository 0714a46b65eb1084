package unnamed

import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.RefreshTokensParams
import io.ktor.client.plugins.auth.providers.bearer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * Koin definitions of the portal's network module (LambdaDispatcher3 case 9), picked by [kind]:
 * 1 "BaseUrl", 2 "AuthUrl", 3 the "HttpClient" client, 6 the "TokenStorage" list of bearer tokens,
 * 7 the "HttpClientAuth" client of the users API (the account's `/v1/users/user`), which signs its
 * requests with the last stored token and, on a 401, gets a new one from the auth API (ScopeLambda
 * kind 7). The clients are held as [AuthTokenStore].
 */
class DefinitionFactory3(val kind: Int) : Function2<Scope, ParametersHolder, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Scope, params: ParametersHolder): Any? = when (kind) {
        1 -> PortalEndpoints.base()
        2 -> PortalEndpoints.authUrl()
        3 -> AuthTokenStore(portalHttpClient(scope.get<String>(StringQualifier("BaseUrl"))))
        5 -> TokenRepository(AuthRepository(), GuestRepository())
        6 -> mutableListOf<BearerTokens>()
        7 -> {
            val tokens = scope.get<List<*>>(StringQualifier("TokenStorage")) as List<BearerTokens>
            AuthTokenStore(portalHttpClient(PortalEndpoints.usersBase()) {
                install(Auth) {
                    bearer {
                        loadTokens { tokens.lastOrNull() }
                        refreshTokens(ScopeLambda(scope, null, 7) as suspend RefreshTokensParams.() -> BearerTokens?)
                    }
                }
            })
        }
        // The analytics start's keys (DispatchFunction 25): settings, placeholders unless set; no real keys.
        25 -> System.getProperty("analytics.segment.key", "YOUR_WRITE_KEY")
        26 -> System.getProperty("experiments.sdk.key", "YOUR_SDK_KEY")
        27 -> System.getProperty("attribution.dev.key", "YOUR_DEV_KEY")
        28 -> System.getProperty("analytics.site", "portal")
        29 -> emptyMap<String, Any?>()
        else -> error("no definition of kind $kind")
    }
}
