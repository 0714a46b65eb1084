package unnamed

import kotlinx.serialization.Serializable

/**
 * One page of the listing search (`GET {API_URL with -page}.api?...&ordenar=`): the properties of
 * the page ([ads]; empty past the last page), the search's titles, counts, tracking data and the
 * search to save, the leader agency and the promotion.
 */
@Serializable
data class SearchResponseDto(
    val headline: String? = null,
    val title: String = "",
    val searchTitle: String? = null,
    val appliedFilters: List<String> = emptyList(),
    val searchKey: String? = null,
    val totalCount: Int = 0,
    val agencyCount: Int = 0,
    val page: Int = 0,
    val totalPages: Int = 0,
    val ads: List<PropertyDto> = emptyList(),
    val trackingData: TrackingDataDto? = null,
    val saveSearch: SaveSearchRequestDto? = null,
    val leaderAgency: LeaderAgencyDto? = null,
    val promotion: PromotionDto? = null,
)

/** The search's analytics data, as [PropertiesTrackingData] holds it. */
@Serializable
data class TrackingDataDto(
    val bathroomsMin: Int? = null,
    val city: String? = null,
    val country: String? = null,
    val features: String = "",
    val mts2Min: Int? = null,
    val priceMax: Int? = null,
    val priceMin: Int? = null,
    val regionLevel2: String? = null,
    val roomsMin: Int? = null,
    val sellType: String? = null,
    val filters: String = "",
    val property: String = "",
    val propertySub: String = "",
    val searchResultsNumber: Int = 0,
    val searchTerms: String = "",
    val transaction: String = "",
)

/** The agency with most properties in the search, with some of them. */
@Serializable
data class LeaderAgencyDto(
    val name: String = "",
    val logoUrl: String = "",
    val stats: LeaderAgencyStatsDto? = null,
    val ads: List<PropertyDto> = emptyList(),
)

@Serializable
data class LeaderAgencyStatsDto(
    val description: String? = null,
    val location: String? = null,
    val saleCount: Int = 0,
    val rentCount: Int = 0,
    val sinceYear: Int = 0,
)

/** A new-build promotion shown after the page's properties. */
@Serializable
data class PromotionDto(
    val name: String = "",
    val logoUrl: String = "",
    val location: String = "",
    val ad: PropertyDto = PropertyDto(),
)
