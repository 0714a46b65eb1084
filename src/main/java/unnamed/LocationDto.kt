package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Levels of the portal's places, as the location API names them (AreaType in the Java callers). */
@Serializable
enum class AreaType {
    @SerialName("provincia") PROVINCIA,
    @SerialName("comarca") COMARCA,
    @SerialName("poblacion") POBLACION,
    @SerialName("distrito") DISTRITO,
}

typealias Level = AreaType

/**
 * A place of the location API (`GET {path}`; the provinces of an operation and type at
 * `/{operation}-{type}-{a|en}-X/m_selinmueble.api`): its level and names, and the places one level
 * down in [items].
 */
@Serializable
data class LocationDto(
    val level: Level? = null,
    val name: String? = null,
    val province: String? = null,
    val city: String? = null,
    val items: List<SuggestedLocationDto>? = null,
)

/**
 * A suggested place: [urlNavigation] is the location path of the places under it (when
 * [hasChildren]), [apiUrl] its listing search.
 */
@Serializable
data class SuggestedLocationDto(
    val locationDescription: String = "",
    val textSearch: String = "",
    val adsQuantity: Int = 0,
    val urlNavigation: String = "",
    val apiUrl: String = "",
    val hasChildren: Boolean = false,
    val level: Level? = null,
)

/** The suggestions query (`POST /v1/buscador/find`, sent as a form). */
@Serializable
data class SearchRequest(
    val locationId: String,
    val operationId: String,
    val query: String,
)
