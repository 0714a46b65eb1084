package unnamed

import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/** The session token (Koin property HSession) that the favourites calls send. */
private fun sessionToken(): String? = KoinHolder.application?.getProperty<String>("HSession")

/** Marks a property as a favourite of the signed-in user. */
class FavoriteRepository(val api: FavoritesApi) {
    suspend fun add(propertyId: String): FavoriteDto = api.addFavorite(propertyId, sessionToken())

    constructor(store: AuthTokenStore) : this(FavoritesApi(store))
}

/** Takes a property off the user's favourites. */
class FavoriteCollectionRepository(val api: FavoritesApi) {
    suspend fun remove(propertyId: String): FavoriteDto = api.removeFavorite(propertyId, sessionToken())

    constructor(store: AuthTokenStore) : this(FavoritesApi(store))
}

/**
 * A favourite's add or remove as a suspend block (FavoriteToggleJob): kind 1 adds [id] through a
 * [FavoriteRepository], kind 4 removes it through a [FavoriteCollectionRepository].
 */
@Suppress("UNUSED_PARAMETER")
fun DetailRequest(repository: Any?, id: String, flag: Boolean, continuation: Any?, kind: Int): suspend CoroutineScope.() -> Any? =
    when (kind) {
        1 -> { -> (repository as FavoriteRepository).add(id) }
        4 -> { -> (repository as FavoriteCollectionRepository).remove(id) }
        else -> error("DetailRequest kind $kind")
    }

/** Whether the user is signed in: a session token that is not a guest's. */
class TaskScheduler {
    fun isLoggedIn(): Boolean = sessionToken() != null && KoinHolder.application?.getProperty<String>("isGuest") != "true"
}

/** The advertiser of a listed property as the results show it. */
class AdsUseCase {
    fun map(agency: AgencyDto): ContactInfo = ContactInfo(agency)
}

/** Builds the list's tracking of a search: the page's tracking data under the search's id. */
class PropertiesTrackingFactory {
    fun build(data: PropertiesTrackingData, searchId: String): PropertiesTrackingData = data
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
    val featureMapper: PropertyMapper get() = propertyMapper
    val stringProvider: SessionInfo get() = strings

    /** The applied filters as one line: "a, b, c". */
    fun formatDescription(filters: List<String>): String = filters.joinToString(", ")
}

/** The list's analytics: the tracker and the search's page type. */
class AnalyticsTracker2(val tracker: EventBus, val trackingFactory: PropertiesTrackingFactory)

/** Logs the session refresh's outcome (FavoritesViewModel.loadSearch). */
object taraPropertyKt {
    fun log(message: String) = Timber.d("Session refreshed: %s", message)
}

// The results view model's other collaborators, under the names its Koin definition gives them.
class SearchDataMapper
typealias ContactCache = SearchDataMapper
class SearchConfigProvider
typealias ContactsSyncer = SearchConfigProvider
class SearchHistoryRepository
typealias AppCookieManager = SearchHistoryRepository
typealias PropertyDetailsRepository = ContactRequest
typealias ConnectivityChecker = ScreenConfig
class FavoriteItemCache
typealias FavoriteAnalytics = FavoriteItemCache
typealias SearchRepositoryAlias = MessagingService
class NotificationChannelSetup
class SearchSource
class SessionTokenProvider
class AccountRepository
