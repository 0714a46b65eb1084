package unnamed

import kotlin.coroutines.Continuation

/**
 * One page of the listing search as the results view model reads it: the search answer with its
 * tracking data and its search to save in the domain's types. The ads are the answer's properties.
 */
class SearchResponse(
    val headline: String?,
    val title: String,
    val searchTitle: String?,
    val appliedFilters: List<String>,
    val searchKey: String?,
    val totalCount: Int,
    val agencyCount: Int,
    val ads: List<PropertyDto>,
    val trackingData: PropertiesTrackingData?,
    val saveSearch: SavedSearch?,
    val leaderAgency: LeaderAgencyDto?,
    val promotion: PromotionDto?,
)

/** The search API with the step that turns its answer into a [SearchResponse] (FlowCollectorJob kind 1). */
open class RequestHandler(val service: SearchApi) {
    /** Answers at once: the mapping does not suspend. */
    fun handleResult(fetched: FetchResult, continuation: Continuation<*>): Any? = toResponse(fetched)

    fun toResponse(dto: FetchResult): SearchResponse = SearchResponse(
        dto.headline, dto.title, dto.searchTitle, dto.appliedFilters, dto.searchKey, dto.totalCount, dto.agencyCount, dto.ads,
        dto.trackingData?.let {
            PropertiesTrackingData(
                it.bathroomsMin, it.city, it.country, it.features, it.mts2Min, it.priceMax, it.priceMin, it.regionLevel2,
                it.roomsMin, it.sellType, it.filters, it.property, it.propertySub, it.searchResultsNumber, it.searchTerms, it.transaction
            )
        },
        dto.saveSearch?.let {
            SavedSearch(
                it.slug, it.propertyType, it.priceMax, it.rooms, it.squareMeters, it.tipOpOrigin, it.tipOp, it.numInm,
                it.saveSearchFromNativeApps, it.legalAdvice, it.email, it.filters, it.soloOn
            )
        },
        dto.leaderAgency, dto.promotion
    )
}

/** The results view model's search source (the view model's first dependency). */
class AdsRepository(service: SearchApi) : RequestHandler(service)
typealias ContactDatabase = AdsRepository

/** SearchApi.fetch called from a lowered state machine with its own continuation. */
fun SearchApi.fetch(apiUrl: String, page: Int, sort: String, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { fetch(apiUrl, page, sort) }

/** The router's API URL as the search fetches it. */
object TextFormatter {
    fun format(apiUrl: String): String = apiUrl.trim()
}

// The listing search's answer read under the names the results give it.
val PropertyDto.contact: AgencyDto? get() = agency
val PropertyDto.area: Int get() = surface
val PropertyDto.location: PropertyDto get() = this
