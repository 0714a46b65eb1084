package unnamed

import kotlinx.serialization.Serializable

/** A property's energy certificate: its status and, when rated, consumption and emissions ("Status", "Values"). */
@Serializable(with = EnergyEfficiencyCertificateSerializer::class)
data class EnergyEfficiencyCertificateDto(
    val status: String = "",
    val values: EnergyEfficiencyValuesDto? = null,
)

/** The decompiled serializer's constructor shape: the mask of elements read, then the fields. */
fun EnergyEfficiencyCertificateDto(seen: Int, status: String?, values: EnergyEfficiencyValuesDto?) =
    EnergyEfficiencyCertificateDto(status ?: "", values)
