package unnamed

/**
 * Defaults to three columns and not viewed; favorite, video3D, video360 and efficiency may be
 * null.
 */
internal data class PropertyUiModel(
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
    val photos: PhotoList,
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
    /**
     * Prints columnCount=3 and isViewed=false as fixed text, so other values of those fields never
     * show here.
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
