package unnamed

import kotlinx.serialization.json.Json

/**
 * A property's detail as PropertyMapper.toPropertyDetail builds it, with the views of it that the
 * detail screen's parts read (ad, detail, property, extras, mortgage lead, tracking).
 */
class PropertyDetailModel internal constructor(
    internal val info: PropertyUiModel,
    val contactEmail: Any?,
    val contactEmailExtended: Any?,
    val contactPhone: Any?,
    val address: ImageRef?,
    val summary: ImageRef?,
    val feedback: MortgageLeadModel?,
    val complaint: ComplaintModel?,
    tracking: SearchTrackingEvent?,
    val advisor: Any?,
    val googleEvents: GoogleEventsModel?,
) {
    val id: String get() = info.id
    val title: String get() = "${info.type}"
    val price: String get() = listOfNotNull(info.price.prefix, info.price.text).joinToString(" ")
    val photos: List<String> get() = info.photographs.toList()
    val features: List<String> get() = info.featureUiModelList.map { it.value }
    val description: String get() = info.description
    val ad = AdView(this)
    /** The property's tracking; one without tracking data tracks empty values. */
    val searchTracking: SearchTrackingEvent? = tracking
    val tracking: SearchTrackingEvent get() = searchTracking ?: SearchTrackingEvent(false, false, null, null, "")
    val detail = AdDetail(feedback != null, this.tracking, feedback?.let { MortgageInfo(it.text, it.amount) })
    val property get() = this
    val extras: DetailExtras? = null
    val mortgageLead: MortgageLeadModel? get() = feedback
    val originalPath: String get() = id
    val adParams get() = AdInfo(this)
    val contact get() = contactPhone
    @JvmField val state: Map<String, Any?> = emptyMap()
}

/** The ad's header: its favourite flag and headline. */
class AdView(private val model: PropertyDetailModel) {
    val id: String get() = model.id
    val favorite: Boolean get() = model.info.isFavorite
    val headline: String get() = model.title
}

/** The mortgage offer of a detail; the mortgage button shows when it has a text or an amount. */
class AdDetail(val hasMortgage: Boolean, val trackingData: SearchTrackingEvent, val mortgageInfo: MortgageInfo?)
class MortgageInfo(val text: String, val amount: Int)

/** Similar ads under the detail. */
class DetailExtras(val items: List<Any?>)

/** The detail drawn by ThreeArgLambda 7; its favourite context is the property's. */
class AdInfo(val model: PropertyDetailModel) : FavoriteHolder(unnamed.detail.FavoriteContext(0, model.id.toIntOrNull() ?: 0, 0)) {
    val detail get() = model
}

/** What the detail's favourite button acts on (PropertyDetailAction2). */
open class FavoriteHolder(@JvmField val favoriteContext: unnamed.detail.FavoriteContext)

/** The report (complaint) form's data of a property. */
data class ComplaintModel(
    val id: String, val title: String, val subtitle: String, val reference: String,
    val authorId: String, val authorName: String, val reasons: List<ReportReasonOption>,
)
data class ReportReasonOption(val value: String, val label: String)

/** The property's position for the map. */
data class GoogleEventsModel(val isEnabled: Boolean, val latitude: Double, val longitude: Double)

/**
 * The tracking of a detail: its segment data ([trackingData], JSON of DetailSegmentData) gives the
 * fields the events carry.
 */
class SearchTrackingEvent(
    val isPromoted: Boolean,
    val isPromotionTablet: Boolean,
    val nanoTimestampHour: Any?,
    val nanoTimestampMs: Any?,
    val trackingData: String,
) {
    private val segment: DetailSegmentData by lazy {
        runCatching { json.decodeFromString(DetailSegmentData.serializer(), trackingData) }.getOrDefault(DetailSegmentData())
    }
    val transaction get() = segment.transaction.orEmpty()
    val publisherType get() = segment.adPublisherType.orEmpty()
    val propertyType get() = segment.property.orEmpty()
    val propertySubtype get() = segment.propertySub.orEmpty()
    val id get() = segment.id.orEmpty()
    val adId get() = id
    val sellType get() = segment.sellType.orEmpty()

    private companion object { val json = Json { ignoreUnknownKeys = true } }
}
