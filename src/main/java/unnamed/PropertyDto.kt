package unnamed

import kotlinx.serialization.Serializable

/**
 * A property of the detail API (`GET /v1/detail/{i|p}{code}`) and of the listing results: what the
 * detail and list screens show (price, type, rooms, baths, surface, photos, agency, energy data).
 */
@Serializable
data class PropertyDto(
    val id: String = "",
    val propertyCode: String = "",
    val title: String = "",
    val operation: String = "",
    val propertyType: String = "",
    val typeName: String = "",
    val typeDetail: String = "",
    val price: Int = 0,
    val priceFromValue: Int = 0,
    val showPriceDropDisclaimer: Boolean = false,
    val priceReductionPercentage: Int = 0,
    val rooms: Int = 0,
    val bathrooms: Int = 0,
    val surface: Int = 0,
    val address: String = "",
    val neighborhood: String = "",
    val city: String = "",
    val province: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val isApproximate: Boolean = false,
    val description: String = "",
    val descriptionFeatures: List<String> = emptyList(),
    val mainPhotograph: String = "",
    val photographCount: Int = 0,
    val photographs: List<ImageDto> = emptyList(),
    val energyCertificate: EnergyEfficiencyCertificateDto? = null,
    val agency: AgencyDto? = null,
    val contactPhone: String = "",
    val contactEmail: String = "",
    val favorite: Boolean = false,
    val trackingData: String? = null,
    val extra: String? = null,
    val contactedAt: String? = null,
    val mortgageLead: MortgageLeadDto? = null,
    val captcha: CaptchaDto? = null,
    val complaint: ComplaintDto? = null,
)

/** The advertiser of a property. */
@Serializable
data class AgencyDto(
    val id: String = "",
    val name: String = "",
    val logoUrl: String = "",
    val phone: String = "",
    val location: String = "",
)
