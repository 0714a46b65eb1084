/*
 * Fetches a location from a caller-given path and posts search-suggestion queries through a Ktor
 * client. suggestLocations builds a SearchRequest and encodes it to a JSON object with
 * kotlinx.serialization. It then copies each top-level field into url-encoded form parameters, and
 * the reply is read as a list of SuggestedLocationDto. The secondary constructor takes its client
 * from an AuthTokenStore.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.path
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class LocationRemoteDataSource(
    private val client: HttpClient
) {
    suspend fun getLocation(locationPath: String): LocationDto =
        client.get {
            // locationPath replaces the whole request path, so the caller supplies the full path.
            url.path(locationPath)
        }.body()

    suspend fun suggestLocations(query: String, locationId: String, operationId: String): List<SuggestedLocationDto> {
        return client.post {
            method = HttpMethod.Post
            url.path("/v1/buscador/find")
            // Arguments are positional in the order locationId, operationId, query, so they must
            // match SearchRequest's constructor order.
            val request = SearchRequest(locationId, operationId, query)
            // The request fields are sent as a url-encoded form
            setBody(
                FormDataContent(
                    Parameters.build {
                        for ((key, value) in Json.encodeToJsonElement(SearchRequest.serializer(), request).jsonObject) {
                            // jsonPrimitive throws if a field encodes to an object or array;
                            // content gives strings without quotes and numbers as text, so a field
                            // value of 5 is sent as "5".
                            append(key, value.jsonPrimitive.content)
                        }
                    }
                )
            )
        }.body()
    }

    constructor(store: AuthTokenStore) : this(store.client)
}
