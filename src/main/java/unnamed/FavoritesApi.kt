package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.http.path
import kotlinx.serialization.Serializable

/** The user's favourites after a change: the property and whether it is now one, and all of them. */
@Serializable
data class FavoriteDto(
    val propertyId: String = "",
    val favorite: Boolean = false,
    val favorites: List<String> = emptyList(),
)

/** The signed-in user's favourite properties (`/v1/favorites`), with the HSession token. */
class FavoritesApi(val client: HttpClient) {
    suspend fun getFavorites(token: String?): FavoriteDto =
        client.get {
            applyToken(token)
            url.path("/v1/favorites")
        }.body()

    suspend fun addFavorite(propertyId: String, token: String?): FavoriteDto =
        client.post {
            applyToken(token)
            url.path("/v1/favorites/$propertyId")
        }.body()

    suspend fun removeFavorite(propertyId: String, token: String?): FavoriteDto =
        client.delete {
            applyToken(token)
            url.path("/v1/favorites/$propertyId")
        }.body()

    constructor(store: AuthTokenStore) : this(store.client)
}
