/*
 * Turns property response data into the UI models for property cards and detail screens.
 * propertyInfo builds the shared PropertyUiModel: locale-formatted price text, a type label,
 * features mapped by a caller-supplied function and then sorted, photo slots, up to three videos,
 * alerts, an energy certificate and a description with markers stripped. toPropertyDetail calls
 * propertyInfo with toFeature, swaps in the real photo URLs, and adds the mortgage lead,
 * complaint, tracking and advisor data, using contactMapper for the advisor. The feature builders
 * read plural strings by casting the string provider to ContextStringProvider. The top-level
 * functions hand out feature mappings that are passed into propertyInfo.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.daltatix.R
import java.net.URL
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Its only state is the three constructor values: locale for number formatting, stringResources
 * for labels and contactMapper for advisors. Nothing is cached between calls, so the methods can
 * be called in any order.
 */
class PropertyMapper(
    private val locale: Locale,
    private val stringResources: SessionInfo,
    val contactMapper: AdsUseCase
) {
    /**
     * Most fields are copied straight across. propertyType, type, formattedPrice, displayPrice and
     * category come from the first item only, so they are null when items is null or empty.
     * formattedPrice and displayPrice always get the same value.
     */
    private fun summary(model: SummaryResponse): ImageRef {
        return ImageRef(
            id = model.id,
            title = model.title,
            operation = model.operation,
            typology = model.typology,
            propertyType = model.items?.firstOrNull()?.propertyType,
            price = model.price,
            quota = model.quota,
            monthly = model.monthly,
            quotaMax = model.quotaMax,
            type = model.items?.firstOrNull()?.type,
            formattedPrice = model.items?.firstOrNull()?.formattedPrice,
            displayPrice = model.items?.firstOrNull()?.formattedPrice,
            commonSpaces = model.commonSpaces,
            commonSpacesTypeLatitude = model.commonSpacesTypeLatitude,
            commonSpacesTypeLongitude = model.commonSpacesTypeLongitude,
            centralHeatingType = model.centralHeatingType,
            joinSemiDetached = model.joinSemiDetached,
            joinDetached = model.joinDetached,
            joinBack = model.joinBack,
            joinUp = model.joinUp,
            constructionYear = model.constructionYear,
            numberOfFloors = model.numberOfFloors,
            floor = model.floor,
            toRenovate = model.toRenovate,
            constructedSurface = model.constructedSurface,
            usefulSurface = model.usefulSurface,
            constructedSurfaceCurrent = model.constructedSurfaceCurrent,
            quota1 = model.quota1,
            quota2 = model.quota2,
            typologyParkingSpacesBall = model.typologyParkingSpacesBall,
            bestProperty = model.bestProperty,
            hasCampaign = model.hasCampaign,
            isCalculated = model.isCalculated,
            hasCoorded = model.hasCoorded,
            category = model.items?.firstOrNull()?.category
        )
    }

    /**
     * Only the exact labels "A" to "F" match their own level. Any other label, such as "a" or "H",
     * becomes G.
     */
    private fun mapPriceType(item: EfficiencyItem): PriceTypeInfo {
        val priorityLevel = when (item.label) {
            "A" -> PriorityLevel.A
            "B" -> PriorityLevel.B
            "C" -> PriorityLevel.C
            "D" -> PriorityLevel.D
            "E" -> PriorityLevel.E
            "F" -> PriorityLevel.F
            else -> PriorityLevel.G
        }
        return PriceTypeInfo(priorityLevel, item.value)
    }

    /**
     * Each value falls back to "" or 0 when addressInfo or that field is null, so a missing
     * addressInfo gives an ImageRef of empty strings and zero coordinates. Values go into the
     * slots listed here, for example postalCode into typology and latitude into totalCost.
     */
    private fun mapAddress(e: ResponseData): ImageRef {
        return ImageRef(
            id = e.addressInfo?.id ?: "",
            title = e.addressInfo?.title ?: "",
            operation = e.addressInfo?.operation ?: "",
            typology = e.addressInfo?.postalCode ?: "",
            propertyType = e.addressInfo?.city ?: "",
            ageOfConstruction = e.addressInfo?.province ?: "",
            price = e.addressInfo?.region ?: "",
            quota = e.addressInfo?.pvp ?: "",
            monthly = e.addressInfo?.quota ?: "",
            quotaMax = e.addressInfo?.monthly ?: "",
            totalCost = e.addressInfo?.latitude ?: 0,
            priceReduced = e.addressInfo?.longitude ?: 0,
            priceReducedPercentage = e.addressInfo?.orientation ?: "",
            type = e.addressInfo?.yearValue ?: "",
            formattedPrice = e.addressInfo?.quotaAdditional ?: "",
            displayPrice = e.addressInfo?.quotaAdditional ?: ""
        )
    }

    /**
     * The caller's function decides how each feature is shown. Null results stay in the list and
     * are ordered by SortComparator(25) along with the rest.
     */
    fun propertyInfo(e: ResponseData, function: (Feature) -> FeatureItem?):PropertyUiModel{


        // A zero price shows the "to consult" text with no prefix. The "from" prefix appears only
        // when the disclaimer flag is set and priceFromValue is positive, but the amount formatted
        // is still e.price. The pattern groups thousands with the locale's separator, so 250000
        // under a locale that uses "." gives "250.000 €".
        val price = if (e.price == 0) {
            PriceText(stringResources.getString(R.string.property_price_to_consult), null)
        } else if (e.showPriceDropDisclaimer && e.priceFromValue > 0) {
            val symbols = DecimalFormatSymbols(this.locale)
            val formattedPrice = DecimalFormat("#,### €", symbols).format(e.price)
            PriceText(
                formattedPrice,
                stringResources.getString(R.string.property_price_from)
            )
        } else {
            val symbols = DecimalFormatSymbols(this.locale)
            val formattedPrice = DecimalFormat("#,### €", symbols).format(e.price)
            PriceText(formattedPrice, null)
        }

        // typeName "Flat" with typeDetail "with terrace" gives "Flat with terrace". An empty
        // detail adds no trailing space.
        val type = buildString {
            append(e.typeName)

            if (e.typeDetail.isNotEmpty()) {
                append(" ")
                append(e.typeDetail)
            }
        }

        val features = e.features.map(function).sortedWith(SortComparator(25))

        // A null lastUpdate becomes "", and other values are trimmed. isFavorite is true whenever
        // the favorite block is present.
        val favorite = e.favorite?.let { favoriteInfo ->
            PropertyIdHolder(
                propertyId = favoriteInfo.propertyId,
                accountId = favoriteInfo.accountId,
                lastUpdate = favoriteInfo.lastUpdate?.trim() ?: ""
            )
        }
        val isFavorite = favorite != null

        // A SnapshotStateList lets Compose observe later replacement of the placeholder entries.
        val photos = SnapshotStateList<String>()

        // Index 0 is always the main photograph. With photographCount 4 the list is the main photo
        // followed by three "empty" entries, and a count of 0 or 1 leaves only the main photo.
        photos.add(0, e.mainPhotograph)

        // Remaining slots are placeholders until the photographs are loaded
        for (i in 1 until e.photographCount) {
            photos.add(i, "empty")
        }

        // Only VIDEO entries with a non-null url are kept, and take(3) keeps the first three in
        // multimedia order.
        val videos = e.multimedia.mapNotNull { media ->
            if (media.type == MultimediaType.VIDEO) {
                val url = media.url ?: return@mapNotNull null
                val isYoutube = try {
                    // Lowercasing with Locale.ROOT keeps the host check independent of the device
                    // locale, and contains() also matches subdomains such as m.youtube.com. A url
                    // that URL cannot parse throws, which is treated as not YouTube.
                    val host = URL(url).host.lowercase(Locale.ROOT)
                    host.contains("youtube.com") || host.contains("youtu.be")
                } catch (ex: Exception) {
                    false
                }
                if (isYoutube) {
                    // The video id is looked up, but the full url is kept
                    Regex("(?:youtube\\.com/(?:[^/]+/.+/|(?:v|e(?:mbed)?)?/|.*[?&]v=)|youtu\\.be/)([a-zA-Z0-9_-]{11})")
                        .find(url)?.groups?.get(1)?.value
                    VideoItem(url)
                } else {
                    VideoItem(url)
                }
            } else {
                null
            }
        }.take(3)
        // Only the first VIDEO_3D and the first VIDEO_360 entry are used. Each result is null when
        // there is no such entry or its url is null.
        val video3d = e.multimedia.find { it.type == MultimediaType.VIDEO_3D }?.url?.let { VideoItem(it) }
        val video360 = e.multimedia.find { it.type == MultimediaType.VIDEO_360 }?.url?.let { VideoItem(it) }

        val descriptionFeatures = e.descriptionFeatures.map { "•   $it" }

        val isBrokerInfoExcluded = ExcludedBrokers.ids.contains(e.addressInfo?.title)

        // Only the exact string "LARGE_HOLDER" is kept, and toSet collapses repeats, so the list
        // is either empty or has one entry.
        val alertTypes = e.alertTypes
            .filter { it == "LARGE_HOLDER" }
            .map { AlertType.LARGE_HOLDER }
            .toSet()
            .toList()

        val alerts = PropertyAlerts(
            alertTypes = alertTypes,
            isBrokerInfoExcluded = isBrokerInfoExcluded
        )

        // When there is no certificate this stays null. Otherwise consumption and emissions are
        // each graded through mapPriceType.
        val energeticCertificate = e.energeticCertificate?.let { certificate ->
            EnergyCertificate(
                consumption = mapPriceType(certificate.consumption),
                emissions = mapPriceType(certificate.emissions)
            )
        }

        var rawDescription = e.description

        var description: String = ""

        // Each pass removes one marker. Every "<br>" goes before any "/t" is touched. "a<br>b/tc"
        // becomes "ab/tc" and then "abc". Because the condition is checked again after each
        // removal, a marker formed by joining text is also removed: "<b<br>r>" ends as "". Empty
        // or marker-free text passes through unchanged after one pass that does nothing.
        do {
            if (rawDescription.contains("<br>")) {
                val index = rawDescription.indexOf("<br>")
                rawDescription = rawDescription.removeRange(index, index + "<br>".length)
            } else if (rawDescription.contains("/t")) {
                val index = rawDescription.indexOf("/t")
                rawDescription = rawDescription.removeRange(index, index + "/t".length)
            }
        } while (rawDescription.contains("<br>") || rawDescription.contains("/t"))

        description = rawDescription

        // isProjectOnPlan is true when either the project flag or the on-plan flag is set.
        return PropertyUiModel(
            id = e.id,
            price = price,
            propertyCode = e.propertyCode,
            type = type,
            address = e.address,
            neighborhood = e.neighborhood,
            features = features,
            isFavorite = isFavorite,
            favoriteInfo = favorite,
            showPriceDropDisclaimer = e.showPriceDropDisclaimer,
            priceReductionPercentage = e.priceReductionPercentage,
            photographs = photos,
            videos = videos,
            video360 = video360,
            video3D = video3d,
            emailContact = e.emailContact,
            numberContact = e.numberContact,
            isProjectOnPlan = e.isProject || e.isOnPlan,
            promotionContactTxtEs = e.promotionContactTxtEs,
            promotionContactTxtCa = e.promotionContactTxtCa,
            floorList = e.floorList,
            descriptionFeatures = descriptionFeatures,
            energeticCertificate = energeticCertificate,
            description = description,
            alerts = alerts
        )
    }

    /**
     * Features here always go through toFeature, so baths, rooms and surface get their default
     * icons.
     */
    fun toPropertyDetail(e: ResponseData): PropertyDetailModel {
        val model = propertyInfo(e, ::toFeature)
        val advisor = e.advisor
        // The mortgage lead is copied field by field, and a missing lead stays null.
        val feedback = e.mortgageLead?.let { feedback ->
            MortgageLeadModel(
                errorType = feedback.errorType,
                trackingMortgage = feedback.trackingMortgage,
                email = feedback.email,
                msisdn = feedback.msisdn,
                name = feedback.name,
                destinationMail = feedback.destinationMail,
                subject = feedback.subject,
                content = feedback.content,
                confirmationMessage = feedback.confirmationMessage,
                state = feedback.state,
                form = feedback.form,
                priceMortgage = feedback.priceMortgage,
                subtitle = feedback.subtitle,
                formTitle = feedback.formTitle,
                params = feedback.params
            )
        }
        // Missing complaint strings become "". Each known reason gets its localized label. Any
        // other reason takes its label from ErrorReporter2.report().
        val report = e.complaint?.let { complaint ->
            ComplaintModel(
                id = complaint.id ?: "",
                title = complaint.title ?: "",
                subtitle = complaint.subtitle ?: "",
                reference = complaint.reference ?: "",
                authorId = complaint.authorId ?: "",
                authorName = complaint.authorName ?: "",
                reasons = complaint.reasons.map { reason ->
                    val label = when (reason) {
                        AlreadySoldReason -> stringResources.getString(R.string.dsa_report_reason_already_sold)
                        FraudReason -> stringResources.getString(R.string.dsa_report_reason_fraud)
                        IllegalContentReason -> stringResources.getString(R.string.dsa_report_reason_illegal_content)
                        IncorrectInfoReason -> stringResources.getString(R.string.dsa_report_reason_incorrect_info)
                        OffensiveReason -> stringResources.getString(R.string.dsa_report_reason_offensive)
                        NoResponseReason -> stringResources.getString(R.string.dsa_report_reason_no_response)
                        IncorrectCategoryReason -> stringResources.getString(R.string.dsa_report_reason_incorrect_category)
                        BadLocationReason -> stringResources.getString(R.string.dsa_report_reason_bad_location)
                        else -> ErrorReporter2.report()
                    }

                    ReportReasonOption(
                        value = reason.value,
                        label = label
                    )
                }
            )
        }
        // isPromoted and isPromotionTablet are fixed values, and a null trackingData becomes "".
        // mapAdvisor is called here for the timestamps and again below for the advisor model, so
        // it runs twice for each advisor.
        val trackingModel = advisor?.let { advisor ->
            val timestamps = contactMapper.mapAdvisor(advisor).tracking
            SearchTrackingEvent(
                isPromoted = true,
                isPromotionTablet = false,
                nanoTimestampHour = timestamps.nanoTimestampHour,
                nanoTimestampMs = timestamps.nanoTimestampMs,
                trackingData = e.trackingData ?: ""
            )
        }

        val contactDescription = advisor?.let {
            contactMapper.mapAdvisor(it)
        }

        // The copy sets isFavorite to false while keeping favoriteInfo. It also replaces the
        // placeholder photo list with every photograph URL, ordered by SortComparator(24).
        return PropertyDetailModel(
            info = model.copy(
                isFavorite = false,
                photographs = SnapshotStateList<String>().apply {
                    e.photographs.sortedWith(SortComparator(24)).forEach { photograph -> add(photograph.url) }
                }
            ),
            contactEmail = e.contactEmail,
            contactEmailExtended = e.contactEmailExtended,
            contactPhone = e.contactPhone,
            address = mapAddress(e),
            summary = e.summary?.let { summary(it)},
            feedback = feedback,
            complaint = report,
            tracking = trackingModel,
            advisor = contactDescription,
            googleEvents = e.googleEvents?.let { GoogleEventsModel(it.isEnabled, it.latitude, it.longitude) }
        )
    }

    /**
     * The stringResources object must be a ContextStringProvider, or the cast throws
     * ClassCastException. The count picks the plural form and is also the format argument, so a
     * value of 2 fills the plural text with 2. Priority 1 places baths after rooms, which have
     * priority 0.
     */
    fun bathsFeature(x: BathsInfo): FeatureItem {
        val size = x.value.toInt()
        return FeatureItem(
            value = (stringResources as ContextStringProvider).context.resources.getQuantityString(
                R.plurals.property_feature_baths,
                size,
                size
            ),
            iconRes = R.drawable.ic_shower,
            priority = 1
        )
    }

    /**
     * Rooms have priority 0 and the bed icon unless the caller passes a different icon. The same
     * cast precondition as bathsFeature applies.
     */
    fun roomsFeature(y: RoomsInfo, integer: Int?): FeatureItem {
        val size = y.value.toInt()
             return FeatureItem(
                value = (stringResources as ContextStringProvider).context.resources.getQuantityString(
                    R.plurals.property_feature_rooms,
                    size,
                    size
                ),
                iconRes = integer ?: R.drawable.ic_bed,
                priority = 0
            )

    }

    /** The Java mapping's spellings (DispatchFunction2 24). */
    @JvmField val strings: StringProvider = stringResources

    /**
     * Kept as a separate name for callers, and gives the same result as bathsFeature.
     */
    fun mapBaths(x: BathsInfo): FeatureItem = bathsFeature(x)

    /**
     * Unlike toFeature, this always passes an icon, so the default bed icon is never used here.
     */
    fun mapRooms(y: RoomsInfo, icon: Int): FeatureItem = roomsFeature(y, icon)

    /** A listed property's card. */
    fun toCard(ad: PropertyDto, function: (Feature) -> FeatureItem?): PropertyUiModel = propertyInfo(ResponseData(ad), function)

    /** The tag over a listed property's card: its price drop, if any. */
    fun propertyTag(ad: PropertyDto): String? = ad.priceReductionPercentage.takeIf { it > 0 }?.let { "-$it%" }

    /**
     * Returns its input unchanged.
     */
    fun extraTag(extra: String): String = extra

    /**
     * Surface gets priority 2 and a formatted string. Feature types other than baths, rooms and
     * surface are passed to ErrorReporter2.report().
     */
    fun toFeature(a: Feature):FeatureItem? = when (a){
        is BathsInfo -> bathsFeature(a)
        is RoomsInfo -> roomsFeature(a, null)
        is SurfaceInfo -> FeatureItem(
            value = (stringResources as ContextStringProvider).getFormattedString(R.string.property_feature_surface, a.value),
            iconRes = R.drawable.ic_square_meters,
            priority = 2
        )
        else -> ErrorReporter2.report()
    }


}

/** The feature mapping of the results' cards (kind 1) and of the leader agency's (ListMapperAction). */
@Suppress("UNUSED_PARAMETER")
fun PropertyMapperAction(mapper: PropertyMapper, kind: Int): (Feature) -> FeatureItem? = mapper::toFeature

/**
 * kind is not used. The mapping is the toFeature of the mapper held by the use case.
 */
@Suppress("UNUSED_PARAMETER")
fun ListMapperAction(kind: Int, useCase: TrackingUseCase): (Feature) -> FeatureItem? = useCase.propertyMapper::toFeature

/** The promotion's card shows its rooms with the new-build icon. */
@Suppress("UNUSED_PARAMETER")
fun PromotionAction(kind: Int, useCase: TrackingUseCase, promotion: PromotionDto): (Feature) -> FeatureItem? = { feature ->
    if (feature is RoomsInfo) useCase.propertyMapper.roomsFeature(feature, R.drawable.ic_bed_filled) else useCase.propertyMapper.toFeature(feature)
}
