package unnamed

import java.util.Locale
import timber.log.Timber

/** The session token (Koin property HSession, else the site's HSession cookie) that the favourites calls send. */
fun sessionToken(): String? =
    KoinHolder.application?.getProperty<String>("HSession") ?: (AuthRepository().fetchSession() as? ApiSuccess<*>)?.value as String?

/** Marks a property as a favourite of the signed-in user. */
class FavoriteRepository(val api: FavoritesApi) {
    suspend fun addFavorite(propertyId: String): FavoriteDto = api.addFavorite(propertyId, sessionToken())

    constructor(store: AuthTokenStore) : this(FavoritesApi(store))
}

/** Takes a property off the user's favourites. */
class FavoriteCollectionRepository(val api: FavoritesApi) {
    suspend fun removeFavorite(propertyId: String): FavoriteDto = api.removeFavorite(propertyId, sessionToken())

    constructor(store: AuthTokenStore) : this(FavoritesApi(store))
}

/** Whether the user is signed in: a session token that is not a guest's. */
class TaskScheduler : NotificationsRepository {
    fun isLoggedIn(): Boolean = sessionToken() != null && KoinHolder.application?.getProperty<String>("isGuest") != "true"
}

/** The advertiser of a listed property as the results show it. */
class AdsUseCase {
    fun map(agency: AgencyDto): ContactInfo = ContactInfo(agency)

    /** A detail's advisor with the time its contact is tracked at (PropertyMapper.toPropertyDetail). */
    fun mapAdvisor(advisor: Any): AdvisorContact = AdvisorContact(advisor, System.currentTimeMillis())
}

/** Builds the list's tracking of a search: the page's tracking data with the search's order. */
class PropertiesTrackingFactory {
    fun build(data: PropertiesTrackingData, searchId: String): SearchListTracking = SearchListTracking(data, searchId)
}

/** A page's tracking data and the order (sort) it was searched with. */
class SearchListTracking(val data: PropertiesTrackingData, val order: String) {
    val bathroomsMin get() = data.bathroomsMin
    val city get() = data.city
    val country get() = data.country
    val features get() = data.features
    val filters get() = data.filters
    val mts2Min get() = data.mts2Min
    val priceMax get() = data.priceMax
    val priceMin get() = data.priceMin
    val property get() = data.property
    val propertySub get() = data.propertySub
    val regionLevel2 get() = data.regionLevel2
    val roomsMin get() = data.roomsMin
    val sellType get() = data.sellType
    val searchResultsNumber get() = data.searchResultsNumber
    val searchTerms get() = data.searchTerms
    val transaction get() = data.transaction
}
typealias SearchResultsCache = PropertiesTrackingFactory

/** The results' texts and cards: the locale, the card mapper and the list's tracking. */
class TrackingUseCase(
    val locale: Locale,
    val strings: SessionInfo,
    val propertyMapper: PropertyMapper,
    val adsUseCase: AdsUseCase,
    val trackingFactory: PropertiesTrackingFactory,
) {
    @JvmField val mapper: PropertyMapper = propertyMapper
    val featureMapper: PropertyMapper get() = propertyMapper
    val stringProvider: SessionInfo get() = strings

    /** The applied filters as one line: "a, b, c". */
    fun formatDescription(filters: List<String>): String = filters.joinToString(", ")
}

/** The list's analytics: the tracker and the search's page type. */
class AnalyticsTracker2(val tracker: EventBus, val trackingFactory: PropertiesTrackingFactory)

/** Logs the session refresh's outcome (SearchResultsViewModel.loadSearch). */
object taraPropertyKt {
    fun log(message: String) = Timber.d("Session refreshed: %s", message)
}

// The results view model's other collaborators, under the names its Koin definition gives them.
class SearchDataMapper
typealias ContactCache = SearchDataMapper
class SearchConfigProvider
typealias ContactsSyncer = SearchConfigProvider
class SearchHistoryRepository(
    @JvmField val context: android.content.Context,
    @JvmField val themeConfig: ThemeConfig?,
    @JvmField val permissionChecker: PermissionChecker?,
)
typealias AppCookieManager = SearchHistoryRepository
typealias PropertyDetailsRepository = ContactRequest
/** What the results' view model checks the connection with (ScreenConfig is one; SwitchLambda 29 registers it). */
interface ConnectivityChecker
class FavoriteItemCache
typealias FavoriteAnalytics = FavoriteItemCache
typealias SearchRepositoryAlias = MessagingService
class NotificationChannelSetup

/** The list's events under the name that the screen's parts give them. */
typealias PropertiesCollector = PropertiesEventHandler

/** The list's analytics (SearchResultsViewModel's analyticsHelper, a Koin SearchFilters): its tracker and its action events. */
typealias AnalyticsHelper = SearchFilters

class ResultsAnalytics(val tracker: EventBus) : SearchFilters

val SearchFilters.tracker: EventBus get() = (this as ResultsAnalytics).tracker

fun SearchFilters.trackAction(eventData: String, trackingSource: TrackingSource, screenType: PageType) =
    tracker.track(AdEvent("Search Action", "transaction" to eventData, "label" to trackingSource.toString(), "page_type" to screenType))

fun SearchFilters.trackSecondaryAction(eventData: String, trackingSource: TrackingSource, screenType: PageType) =
    tracker.track(AdEvent("Search Secondary Action", "transaction" to eventData, "label" to trackingSource.toString(), "page_type" to screenType))

fun SearchFilters.trackOtherAction(eventData: String, trackingSource: TrackingSource, screenType: PageType) =
    tracker.track(AdEvent("Search Other Action", "transaction" to eventData, "label" to trackingSource.toString(), "page_type" to screenType))

/** The ids of the ads the user contacted, kept on the device (SearchResultsViewModel's contacted badges). */
class FavoriteIdsJob(val owned: OwnedContext, continuation: Any?, val kind: Int) : LoweredSuspendBlock() {
    override suspend fun run(): Any? =
        owned.owner.context.getSharedPreferences("contacted_ads", 0).getStringSet("ids", emptySet()).orEmpty().toList()
}

/** The listing searches of SearchListingsRepository (leader properties, a page of a listing, an area's places). */
interface SearchRepository {
    suspend fun searchListings(filterType: String): LeaderProperties

    suspend fun loadListingDetail(type: String, page: Int, filters: String): SearchListingsContinuation

    suspend fun fetchLocations(areaId: Int, type: Int): List<ListingDetailContinuation>
}

/** An entry of the results that the impressions report reads ([content] is a FavoriteContext for a property). */
class ResultEntry(val content: Any?)

/** One ad of the impressions report. */
data class AnalyticsProduct(
    val itemList: String, val itemId: String, val itemName: String, val locationId: String, val city: String,
    val price: Any, val discountedPrice: Any, val adProvider: String, val adType: String, val category: String,
    val subCategory: String,
)

/** The products as the analytics payload carries them (one map per product). */
fun List<AnalyticsProduct>.convertObject(): List<Map<String, Any>> = map {
    mapOf(
        "item_list" to it.itemList, "item_id" to it.itemId, "item_name" to it.itemName, "location_id" to it.locationId,
        "city" to it.city, "price" to it.price, "discounted_price" to it.discountedPrice, "ad_provider" to it.adProvider,
        "ad_type" to it.adType, "category" to it.category, "sub_category" to it.subCategory,
    )
}
