/*
 * Carries one property card's data for a Compose listing: price, place, features, photos, videos,
 * energy rating and tags sit in the primary constructor, while contact and floor parts sit in body
 * properties. A secondary constructor maps the mapper's raw fields into the card, deriving the
 * price-drop text and the video flags. Because the contact parts are outside the primary
 * constructor, the data class's generated members ignore them, and the two-argument copy carries
 * them over by hand.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * The photos list is snapshot state, so Compose readers see items added or replaced in place
 * without a new card being built.
 */
data class PropertyUiModel(
    val propertyId: String,
    val price: Price,
    val updated: String,
    val adType: String,
    val location: String,
    val location2: String,
    val featureUiModelList: List<FeatureUiModel>,
    val isFavorite: Boolean,
    val favorite: PropertyIdHolder?,
    val columnCount: Int = 3,
    val isViewed: Boolean = false,
    val isNewConstruction: Boolean,
    val isOpportunity: Boolean,
    val photos: SnapshotStateList<String>,
    val videoList: List<PropertyVideo>,
    val video3D: VideoInfo?,
    val video360: VideoInfo?,
    val relaxedFilters: String,
    val priceDown: String,
    val has3D: Boolean,
    val hasVideo: Boolean,
    val url: String,
    val featuredDescription: String,
    val descriptionFeatures: List<DescriptionFeature>,
    val efficiency: EfficiencyInfo?,
    val description: String,
    val infoTags: InfoTags,
) {
    /** Built by PropertyMapper.propertyInfo from a property; the detail's contact parts ride along. */
    constructor(
        id: String, price: PriceText, propertyCode: String, type: String, address: String, neighborhood: String,
        features: List<FeatureItem?>, isFavorite: Boolean, favoriteInfo: PropertyIdHolder?, showPriceDropDisclaimer: Boolean,
        priceReductionPercentage: Int, photographs: SnapshotStateList<String>, videos: List<VideoItem>, video360: VideoItem?,
        video3D: VideoItem?, emailContact: Any?, numberContact: Any?, isProjectOnPlan: Boolean, promotionContactTxtEs: String?,
        promotionContactTxtCa: String?, floorList: List<Any?>?, descriptionFeatures: List<String>,
        energeticCertificate: EnergyCertificate?, description: String, alerts: PropertyAlerts,
    ) : this(
        id, price, "", type, address, neighborhood, features.filterNotNull(), isFavorite, favoriteInfo,
        isNewConstruction = isProjectOnPlan, isOpportunity = showPriceDropDisclaimer, photos = photographs, videoList = videos,
        video3D = video3D, video360 = video360, relaxedFilters = "",
        priceDown = if (priceReductionPercentage > 0) "-$priceReductionPercentage%" else "",
        has3D = video3D != null || video360 != null, hasVideo = videos.isNotEmpty(), url = "", featuredDescription = "",
        descriptionFeatures = descriptionFeatures, efficiency = energeticCertificate, description = description, infoTags = alerts,
    ) {
        // Delegation has already set the primary fields: updated, relaxedFilters, url and
        // featuredDescription are empty, and null features are dropped. priceDown is "-15%" for 15
        // and empty for zero or less. has3D is true when either a 3D or a 360 video exists. These
        // assignments then fill the parts that have no primary slot, replacing the empty defaults
        // below.
        this.propertyCode = propertyCode
        this.emailContact = emailContact
        this.numberContact = numberContact
        this.promotionContactTxtEs = promotionContactTxtEs
        this.promotionContactTxtCa = promotionContactTxtCa
        this.floorList = floorList
    }

    /**
     * These are body properties, so equals, hashCode, componentN and the generated copy leave them
     * out, and two cards that differ only here compare equal.
     */
    var propertyCode: String = ""
    var emailContact: Any? = null
    var numberContact: Any? = null
    var promotionContactTxtEs: String? = null
    var promotionContactTxtCa: String? = null
    var floorList: List<Any?>? = null

    /**
     * These old names read straight through to the primary fields, so they always agree with them.
     */
    val id: String get() = propertyId
    val type: String get() = adType
    val photographs: SnapshotStateList<String> get() = photos
    /** The card's photos: the main one first, placeholders until the rest are loaded. */
    val entries: SnapshotStateList<String> get() = photos

    /** This card with another favourite flag and photos; the contact parts are kept. */
    fun copy(isFavorite: Boolean, photographs: SnapshotStateList<String>): PropertyUiModel =
        copy(isFavorite = isFavorite, photos = photographs).also {
            // The generated copy starts these back at their defaults, so each is carried over
            // here, and any new body property needs a line here too.
            it.propertyCode = propertyCode
            it.emailContact = emailContact
            it.numberContact = numberContact
            it.promotionContactTxtEs = promotionContactTxtEs
            it.promotionContactTxtCa = promotionContactTxtCa
            it.floorList = floorList
        }

    /**
     * Lists only the primary fields, and prints columnCount as 3 and isViewed as false whatever
     * they hold.
     */
    override fun toString(): String {
        return "PropertyUiModel(propertyId=$propertyId, price=$price, updated=$updated, " +
            "adType=$adType, location=$location, location2=$location2, " +
            "featureUiModelList=$featureUiModelList, isFavorite=$isFavorite, favorite=$favorite, " +
            "columnCount=3, isViewed=false, isNewConstruction=$isNewConstruction, " +
            "isOpportunity=$isOpportunity, photos=$photos, videoList=$videoList, " +
            "video3D=$video3D, video360=$video360, relaxedFilters=$relaxedFilters, " +
            "priceDown=$priceDown, has3D=$has3D, hasVideo=$hasVideo, url=$url, " +
            "featuredDescription=$featuredDescription, descriptionFeatures=$descriptionFeatures, " +
            "efficiency=$efficiency, description=$description, infoTags=$infoTags)"
    }
}

// The card's parts under the names the mapper gives them.
typealias Price = PriceText
/**
 * Each alias is the same type under another name, so values pass between the names without
 * conversion.
 */
typealias FeatureUiModel = FeatureItem
typealias PropertyVideo = VideoItem
typealias VideoInfo = VideoItem
typealias DescriptionFeature = String
typealias EfficiencyInfo = EnergyCertificate
typealias InfoTags = PropertyAlerts
