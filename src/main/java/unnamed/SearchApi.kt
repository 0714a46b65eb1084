package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.get
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.path

/**
 * The listing search of the portal. [fetch] asks for one page of a listing's API URL (as the
 * router builds it, "listados/....api?query"): the page number goes before ".api" and the sort
 * order replaces the query's "ordenar", as DispatchLambda kind 4 builds the route. A failed answer or
 * connection is a [RecoverableException]: the results view model's handler shows the retry.
 */
class SearchApi(val client: HttpClient) {
    suspend fun fetch(apiUrl: String, page: Int, sort: String): SearchResponseDto = try {
        client.get {
            expectSuccess = true
            val route = DispatchLambda(this, "GET", RequestSpec, apiUrl, page, sort)
            url { route.invoke(this, this) }
        }.body()
    } catch (e: ResponseException) {
        throw RecoverableException(null, e)
    } catch (e: java.io.IOException) {
        throw RecoverableException(null, e)
    }

    constructor(store: AuthTokenStore) : this(store.client)

    /** On the Ktor client of an API client (DefinitionFactory2 0). */
    constructor(apiClient: ApiClient) : this(apiClient.client)
}

/** What the request of a listing page (DispatchLambda 4's builder) reads. */
object RequestSpec

object EndpointConfigs {
    /** The request's method, by name. */
    fun prepare(request: HttpRequestBuilder, method: String) {
        request.method = HttpMethod.parse(method)
    }
}

object UrlBuilders {
    /** The route (a path relative to the client's base URL) the page is asked at. */
    fun setUrl(url: URLBuilder, route: String) {
        url.path(route.removePrefix("/"))
    }
}
