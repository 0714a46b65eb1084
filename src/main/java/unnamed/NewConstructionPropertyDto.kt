/*
 * Serializable record of a new-construction listing whose defaults let missing fields decode as
 * empty or zero values.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NewConstructionPropertyDto(
  val title: String = "",
  val location: String = "",
  val url: String = "",
  val mainImage: String = "",
  val price: Int = 0,
  val features: List<String> = emptyList(),
  val promotionPropertiesCount: Int = 0
)
