package unnamed

import kotlinx.serialization.Serializable

/**
 * Both properties have no default, so decoding fails when either key is missing.
 */
@Serializable(with = EnergyEfficiencyValuesDtoSerializer::class)
data class EnergyEfficiencyValuesDto(
    val consumption: EnergyEfficiencyItemDto,
    val emissions: EnergyEfficiencyItemDto,

    )
