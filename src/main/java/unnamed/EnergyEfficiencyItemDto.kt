/*
 * Serializable label and value pair, both defaulting to empty strings.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class EnergyEfficiencyItemDto(
    val label: String = "",
    val value: String = ""
)
