/*
 * Sends a saved search to the server as a form-encoded POST carrying the auth token. It returns
 * the decoded response.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.path
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class SaveSearchApi(val client: HttpClient) {
    suspend fun saveSearch(token: String, request: SaveSearchRequestDto): SaveSearchResponseDto {
        val response = client.post {
            method = HttpMethod.Post
            url.path("/v1/search/save")
            applyToken(token)
            // The request DTO is flattened into form fields.
            setBody(FormDataContent(Parameters.build {
                // Each top-level JSON property becomes one form field, so "query":"flat" is sent
                // as query=flat. A nested object or array makes jsonPrimitive throw
                // IllegalArgumentException, and a JSON null is sent as the text null.
                for ((key, value) in Json.encodeToJsonElement(SaveSearchRequestDto.serializer(), request).jsonObject) {
                    append(key, value.jsonPrimitive.content)
                }
            }))
        }
        // The body is decoded to the declared return type, SaveSearchResponseDto.
        return response.body()
    }

    /**
     * This constructor reuses the HttpClient held by the token store.
     */
    constructor(store: AuthTokenStore) : this(store.client)
}
