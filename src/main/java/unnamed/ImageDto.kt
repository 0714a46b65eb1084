/*
 * Image url and order pair whose encoding and decoding are handled by ImageDtoSerializer.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = ImageDtoSerializer::class)
data class ImageDto(
    @SerialName("url") val url: String = "",
    @SerialName("order") val order: Int = 0
)
