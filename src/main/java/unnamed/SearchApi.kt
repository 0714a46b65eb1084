package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.path

/**
 * The listing search of the portal. [fetch] asks for one page of a listing's API URL (as the
 * router builds it, "listados/....api?query"): the page number goes before ".api" and the sort
 * order replaces the query's "ordenar", as DispatchLambda kind 4 builds the route.
 */
class SearchApi(val client: HttpClient) {
    suspend fun fetch(apiUrl: String, page: Int, sort: String): SearchResponseDto =
        client.get {
            val marker = apiUrl.indexOf(".api")
            val route = if (marker != -1) apiUrl.substring(0, marker) + "-" + page + apiUrl.substring(marker) else apiUrl
            url {
                path(route.substringBefore("?").removePrefix("/"))
                apiUrl.substringAfter("?", "").split("&").map { it.split("=") }
                    .filter { it.size == 2 && it[0] != "ordenar" }
                    .forEach { parameters.append(it[0], it[1]) }
                parameters.append("ordenar", sort)
            }
        }.body()

    constructor(store: AuthTokenStore) : this(store.client)
}
