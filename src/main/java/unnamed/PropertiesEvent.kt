package unnamed

/**
 * What the results view model tells the results screen once (PropertiesEventHandler kind 4). A
 * card's discard shows it discarded, a recover shows it again; a failed one restores it with a
 * message.
 */
sealed class PropertiesEvent

object CloseEvent : PropertiesEvent()
/** The photos of the card at [index] once they are loaded. */
class PropertyEntriesEvent(val index: Int, val entries: List<String>) : PropertiesEvent()
class DiscardSuccess(val index: Int) : PropertiesEvent()
class RecoverSuccess(val index: Int) : PropertiesEvent()
class DiscardError(val index: Int, val message: String) : PropertiesEvent()
class RecoverError(val index: Int, val message: String) : PropertiesEvent()
/** A favourite toggle that failed: the card at [propertyId] goes back to [position] (its favourite flag). */
class FavoriteErrorEvent(val message: String, val position: Boolean, val propertyId: Int = 0) : PropertiesEvent()
/** The card at [propertyId] is now a favourite or not ([position]). */
class FavoriteStateChange(val propertyId: Int, val position: Boolean) : PropertiesEvent()
object LoadingStartedEvent : PropertiesEvent()
object LoadingFinishedEvent : PropertiesEvent()
object EmptyResultsEvent : PropertiesEvent()
class RefreshFailedEvent(val message: String) : PropertiesEvent()
object ShowMapEvent : PropertiesEvent()
object FilterOpenedEvent : PropertiesEvent()
object FilterRefreshEvent : PropertiesEvent()
class OpenNotesEvent(val propertyId: String, val index: Int) : PropertiesEvent()
/** A search started from the results (ThreeArgLambda 5): the first visible row and the search's tracking. */
class SearchChangedEvent(val position: Int, val trackingEvent: SearchTrackingEvent, val source: String, val tracking: Any?) : PropertiesEvent() {
    val propertyList: Int get() = position
    val searchList: SearchTrackingEvent get() = trackingEvent
}
open class SearchSavedEvent(val savedSearch: Int) : PropertiesEvent()
class ErrorEvent(val message: String) : PropertiesEvent()

object ViewEvents {
    /** The page's headline arrived with the page. */
    val TitleUpdated = LoadingFinishedEvent
    /** A later page came back empty: the end of the results. */
    val NoResults = EmptyResultsEvent
}

object FavoritesEvent {
    /** The search was saved. */
    object FavoriteUpdated : SearchSavedEvent(1)
    fun ErrorState(message: String) = ErrorEvent(message)
}

/** What the results screen draws (PropertiesEventHandler kind 3 reads it from a [ViewStateContent]). */
sealed class PropertiesData

/** A page of results: the first replaces the rows, later ones add theirs. */
class PropertiesDataLoaded(
    val listings: List<ListRow>,
    val title: String,
    val resultCount: String,
    val page: Int,
    val totalAgencies: Int,
    val searchSources: List<SearchCriteria>,
    val selectedSource: SearchCriteria,
    val searchTitle: String,
    val emptyListTitle: String,
    val emptyListText: String,
    val featuredListings: String?,
) : PropertiesData() {
    val items: List<ListRow> get() = listings
    val url: String get() = featuredListings.orEmpty()
    val subtitle: String get() = resultCount
}
typealias ResultsLoaded = PropertiesDataLoaded

/** A search with no results: its title, the filters applied and its key. */
open class PropertiesDataEmpty(val title: String, val searchTitle: String, val subtitle: String, val searchKey: String?) : PropertiesData() {
    val url: String get() = searchKey.orEmpty()
}
typealias ShowError = PropertiesDataEmpty
object EmptyListState : PropertiesDataEmpty("", "", "", null)

/** A screen state that carries content. */
class ViewStateContent<T>(val content: T)
