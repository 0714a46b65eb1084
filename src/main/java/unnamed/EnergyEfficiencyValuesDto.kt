package unnamed

import kotlinx.serialization.Serializable

/**
 * Both properties have no default, so decoding fails when either key is missing.
 */
@Serializable(with = EnergyEfficiencyValuesDtoSerializer::class)
data class EnergyEfficiencyValuesDto(
    @JvmField
    val consumption: EnergyEfficiencyItemDto,
    @JvmField
    val emissions: EnergyEfficiencyItemDto,

    ) {
    /** Java's view of the serializer's constructor: the mask of elements read, then both values, which are required. */
    constructor(seen: Int, consumption: EnergyEfficiencyItemDto?, emissions: EnergyEfficiencyItemDto?) : this(
        consumption ?: throw kotlinx.serialization.SerializationException("Field 'Consumption' is required"),
        emissions ?: throw kotlinx.serialization.SerializationException("Field 'Emissions' is required"),
    )
}
