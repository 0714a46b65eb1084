package unnamed

/**
 * A property as PropertyMapper reads it, for the results' cards and the detail: the portal's
 * property with its rooms, baths and surface as features, its favourite and its energy labels.
 * Parts the portal's answer does not carry (multimedia, alerts, report, ...) stay empty.
 */
class ResponseData(
    val id: String,
    val propertyCode: String,
    val price: Int,
    val showPriceDropDisclaimer: Boolean,
    val priceFromValue: Int,
    val priceReductionPercentage: Int,
    val typeName: String,
    val typeDetail: String,
    val address: String,
    val neighborhood: String,
    val description: String,
    val descriptionFeatures: List<String>,
    val features: List<Feature>,
    val favorite: FavoriteData?,
    val mainPhotograph: String,
    val photographCount: Int,
    val photographs: List<ImageDto>,
    val energeticCertificate: EnergyCertificateData?,
    val contactEmail: String,
    val contactPhone: String,
    val trackingData: String?,
    val multimedia: List<Multimedia> = emptyList(),
    val addressInfo: AddressInfo? = null,
    val alertTypes: List<String> = emptyList(),
    val emailContact: Any? = null,
    val numberContact: Any? = null,
    val isProject: Boolean = false,
    val isOnPlan: Boolean = false,
    val promotionContactTxtEs: String? = null,
    val promotionContactTxtCa: String? = null,
    val floorList: List<Any?>? = null,
    val contactEmailExtended: Any? = null,
    val advisor: Any? = null,
    val mortgageLead: MortgageLeadData? = null,
    val complaint: ComplaintData? = null,
    val summary: SummaryResponse? = null,
    val googleEvents: GoogleEventsModel? = null,
    val energyCertificateRequest: CaptchaDto? = null,
)

/** The portal's property as a [ResponseData]. */
fun ResponseData(dto: PropertyDto): ResponseData = ResponseData(
    dto.id, dto.propertyCode, dto.price, dto.showPriceDropDisclaimer, dto.priceFromValue, dto.priceReductionPercentage,
    dto.typeName, dto.typeDetail, dto.address, dto.neighborhood, dto.description, dto.descriptionFeatures,
    listOfNotNull(
        RoomsInfo(dto.rooms).takeIf { dto.rooms > 0 },
        BathsInfo(dto.bathrooms).takeIf { dto.bathrooms > 0 },
        SurfaceInfo(dto.surface).takeIf { dto.surface > 0 },
    ),
    FavoriteData(dto.id, "", null).takeIf { dto.favorite },
    dto.mainPhotograph, dto.photographCount, dto.photographs,
    dto.energyCertificate?.values?.let { EnergyCertificateData(EfficiencyItem(it.consumption.label, it.consumption.value), EfficiencyItem(it.emissions.label, it.emissions.value)) },
    dto.contactEmail, dto.contactPhone, dto.trackingData,
    googleEvents = GoogleEventsModel(!dto.isApproximate, dto.latitude, dto.longitude),
    mortgageLead = dto.mortgageLead?.let {
        MortgageLeadData(null, null, it.email, it.msisdn, it.name, null, null, null, null, null, it.form, it.priceMortgage, it.subtitle, it.formTitle, it.params)
    },
    energyCertificateRequest = dto.captcha,
    complaint = dto.complaint?.run { ComplaintData(id, title, subtitle, reference, authorId, authorName, reasons.mapNotNull(ReportReason::of)) },
)

/** A count shown on a card: rooms, baths or surface. */
sealed class Feature(val value: Number) : FeatureDescriptor
class RoomsInfo(value: Int) : Feature(value)
class BathsInfo(value: Int) : Feature(value)
class SurfaceInfo(value: Int) : Feature(value) {
    val area: Int get() = value.toInt()
    @JvmField val surface: Int = value
}

/** A feature as the Java mapping reads it (DispatchFunction2 24). */
interface FeatureDescriptor

/** A feature as a card shows it: its text, icon and place (rooms 0, baths 1, surface 2). */
data class FeatureItem(val value: String, val iconRes: Int, val priority: Int)

class FavoriteData(val propertyId: String, val accountId: String, val lastUpdate: String?)
data class PropertyIdHolder(val propertyId: String, val accountId: String, val lastUpdate: String)

/** A price as shown: the text and an optional prefix ("from"). */
data class PriceText(val text: String, val prefix: String?)

class EnergyCertificateData(val consumption: EfficiencyItem, val emissions: EfficiencyItem)
data class PriceTypeInfo(val level: PriorityLevel, val value: String)
data class EnergyCertificate(val consumption: PriceTypeInfo, val emissions: PriceTypeInfo)

enum class MultimediaType { VIDEO, VIDEO_3D, VIDEO_360 }
class Multimedia(val type: MultimediaType, val url: String?)
data class VideoItem(val url: String)

/** An alert a property carries (SwitchMapHolder switches over it). */
enum class AlertType { LARGE_HOLDER }
data class PropertyAlerts(val alertTypes: List<AlertType>, val isBrokerInfoExcluded: Boolean)

/** The brokers whose details the cards leave out. */
object ExcludedBrokers {
    val ids: Set<String?> = emptySet()
}

class AddressInfo(
    val id: String?, val title: String?, val operation: String?, val postalCode: String?, val city: String?,
    val province: String?, val region: String?, val pvp: String?, val quota: String?, val monthly: String?,
    val latitude: Int?, val longitude: Int?, val orientation: String?, val yearValue: String?, val quotaAdditional: String?,
)

class MortgageLeadData(
    val errorType: Any?, val trackingMortgage: Any?, val email: Any?, val msisdn: Any?, val name: Any?,
    val destinationMail: Any?, val subject: Any?, val content: Any?, val confirmationMessage: Any?, val state: Any?,
    val form: Any?, val priceMortgage: Any?, val subtitle: Any?, val formTitle: Any?, val params: Any?,
)

class ComplaintData(
    val id: String?, val title: String?, val subtitle: String?, val reference: String?,
    val authorId: String?, val authorName: String?, val reasons: List<ReportReason>,
)

/** A reason to report an ad, with the value the report sends. */
sealed class ReportReason(val value: String) {
    companion object {
        /** The reason of a code of the detail answer's complaint. */
        fun of(code: String): ReportReason? = listOf(AlreadySoldReason, FraudReason, IllegalContentReason, IncorrectInfoReason, OffensiveReason,
            NoResponseReason, IncorrectCategoryReason, BadLocationReason).find { it.value == code }
    }
}
object AlreadySoldReason : ReportReason("already_sold")
object FraudReason : ReportReason("FRAUD")
object IllegalContentReason : ReportReason("ILEGAL_CONTENT")
object IncorrectInfoReason : ReportReason("incorrect_info")
object OffensiveReason : ReportReason("OFFENSIVE_COMMENTS")
object NoResponseReason : ReportReason("no_response")
object IncorrectCategoryReason : ReportReason("incorrect_category")
object BadLocationReason : ReportReason("bad_location")

class SummaryItem(val propertyType: Any?, val type: Any?, val formattedPrice: Any?, val category: String?)

/** A new-build promotion's summary as the detail's header reads it. */
class SummaryResponse(
    val id: Any?, val title: Any?, val operation: Any?, val typology: Any?, val items: List<SummaryItem>?,
    val price: Any?, val quota: Any?, val monthly: Any?, val quotaMax: Any?, val commonSpaces: Any?,
    val commonSpacesTypeLatitude: Any?, val commonSpacesTypeLongitude: Any?, val centralHeatingType: Any?,
    val joinSemiDetached: Any?, val joinDetached: Any?, val joinBack: Any?, val joinUp: Any?, val constructionYear: Any?,
    val numberOfFloors: Any?, val floor: Any?, val toRenovate: Any?, val constructedSurface: Any?, val usefulSurface: Any?,
    val constructedSurfaceCurrent: Any?, val quota1: Any?, val quota2: Any?, val typologyParkingSpacesBall: Any?,
    val bestProperty: Any?, val hasCampaign: Any?, val isCalculated: Any?, val hasCoorded: Any?,
)

/** Orders a card's features by their place (kind 25) and a detail's photographs by their order (kind 24). */
class SortComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        24 -> compareValues((a as ImageDto).order, (b as ImageDto).order)
        else -> compareValues((a as FeatureItem?)?.priority, (b as FeatureItem?)?.priority)
    }
}
