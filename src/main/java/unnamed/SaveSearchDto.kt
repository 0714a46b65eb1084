package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A search to save (`POST /v1/search/save`, sent as a form): the fields of [SavedSearch] that the results hand back. */
@Serializable
data class SaveSearchRequestDto(
    val slug: String = "",
    val propertyType: String = "",
    val priceMax: Int = 0,
    val rooms: Int = 0,
    @SerialName("m2") val squareMeters: Int = 0,
    val tipOpOrigin: String = "",
    val tipOp: String = "",
    val numInm: Int = 0,
    val saveSearchFromNativeApps: Int = 0,
    val legalAdvice: String = "",
    val email: String = "",
    val filters: Int = 0,
    val soloOn: Int = 0,
)

/** The answer to a saved search: its id and whether it was stored. */
@Serializable
data class SaveSearchResponseDto(
    val id: String = "",
    val saved: Boolean = false,
    val message: String = "",
)
