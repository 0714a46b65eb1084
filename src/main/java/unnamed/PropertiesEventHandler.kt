/*
 * Runs one of several handlers chosen by the fixed kind. Kinds 0 and 1 submit a String id. Kind 2
 * reports ad impressions. Kind 3 applies a view state and sets the screen content again. Any other
 * kind reacts to a properties event. Each branch casts the untyped argument to the type it
 * expects, so a wrong type for a kind throws ClassCastException. The branches change state held by
 * the shared activity instead of returning data, and return Unit, except when an event matches no
 * case.
 */
package unnamed

import androidx.activity.compose.setContent
import com.fenlelia.habitaclia.properties.presentation.PropertiesActivity

/**
 * Callback shared by the properties screen; [kind] selects which handler runs.
 */
class PropertiesEventHandler(
    private val activity: PropertiesActivity,
    private val kind: Int,
) : Function1<Any?, Any?> {

    private companion object {
        const val ONE = 1
        const val IMPRESSION_EVENT_MESSAGE = "Ad Impressions Collected"
    }

    /**
     * Returns Unit for every handled case and null only when the last branch gets an event type it
     * does not list.
     */
    override fun invoke(value: Any?): Any? {
        val activity = activity
        return when (kind) {
            0 -> {
                // Kinds 0 and 1 run the same code and pass the id on unchanged.
                val id = value as String
                activity
                    .zero()
                    .idInput
                    .submit(id)
                Unit
            }
            1 -> {
                val id = value as String
                activity
                    .zero()
                    .idInput
                    .submit(id)
                Unit
            }
            2 -> {
                // The cast does not check the element type, so an element that is not a
                // ResultEntry fails only when filter reads it.
                val ads = value as List<ResultEntry>
                val impressions = activity
                    .zero()
                    .adImpressions
                // Only entries that carry property data are reported
                val products = ads
                    .filter { ad -> ad.content is FavoriteContext }
                    .map { ad ->
                        val data = ad.content as FavoriteContext
                        val imageReferenceData: ImageRef = data.imageRef
                        // Null text fields become empty strings and null prices become 0, so all
                        // eleven product fields are always set.
                        AnalyticsProduct(
                            itemList = imageReferenceData.itemList.orEmpty(),
                            itemId = imageReferenceData.itemId.orEmpty(),
                            itemName = imageReferenceData.itemName.orEmpty(),
                            locationId = imageReferenceData.locationId.orEmpty(),
                            city = imageReferenceData.city.orEmpty(),
                            price = imageReferenceData.price ?: 0,
                            discountedPrice = imageReferenceData.discountedPrice ?: 0,
                            adProvider = imageReferenceData.adProvider.orEmpty(),
                            adType = imageReferenceData.adType.orEmpty(),
                            category = imageReferenceData.category.orEmpty(),
                            subCategory = imageReferenceData.subCategory.orEmpty(),
                        )
                    }
                // The event is sent even when no entry passes the filter; in that case products is
                // an empty list.
                impressions
                    .tracker
                    .track(
                        AdEvent(
                            IMPRESSION_EVENT_MESSAGE,
                            arrayOf(
                                "products" to products.convertObject(),
                                "channel" to "ads",
                                "list_type" to ListType.LIST.toString(),
                            ),
                            ONE,
                        ),
                    )
                Unit
            }
            3 -> {
                val subtitle = activity.subtitle
                val title = activity.title
                val url = activity.url
                val items = activity.scrollState
                val state = value as ViewState
                // A state that is not ViewStateContent gives null and goes to the empty else
                // branch. Non-null content that is not PropertiesData makes the cast throw.
                when (val element = (state as? ViewStateContent<*>)?.content as PropertiesData?) {
                    is PropertiesDataLoaded -> {
                        // The first page replaces the current items
                        if (element.page == 0) {
                            items.clear()
                        }
                        // Later pages append to the list. Page 0 with 10 items followed by page 1
                        // with 10 items leaves 20 items.
                        element.items.forEach(items::add)
                        url.value = element.url
                        title.value = element.title
                        subtitle.value = element.subtitle
                    }
                    is PropertiesDataEmpty -> {
                        // An empty result leaves the current items as they are but still updates
                        // the url, title and subtitle.
                        url.value = element.url
                        title.value = element.title
                        subtitle.value = element.subtitle
                    }
                    else -> {}
                }
                // Content is set again for every state, including states that matched no branch
                // above.
                activity.setContent {
                    DetailsView(activity, state)
                }
                Unit
            }
            else -> {
                val result = value as PropertiesEvent
                val isFilterOpen = activity.isFilterOpen
                val isLoading = activity.isLoading
                val isRefreshing = activity.isRefreshing
                val query = activity.query
                val scrollState = activity.scrollState
                // Object events such as CloseEvent are matched by equality, and the rest by type.
                when (result) {
                    CloseEvent ->
                        activity.finish()
                    is PropertyEntriesEvent -> {
                        // The property's entry list is cleared and refilled in place, so holders
                        // of that list see the new entries.
                        val entries = scrollState.propertyAt(result.index).content.entries
                        entries.clear()
                        entries.addAll(result.entries)
                    }
                    is DiscardSuccess -> {
                        val propertyId = result.index
                        val data = scrollState.propertyAt(propertyId)
                        // A discard success stores a FavoriteItem with flag false, while a discard
                        // error stores a NonFavoriteItem with flag true. The recover cases mirror
                        // this with the item types swapped.
                        scrollState[propertyId] = FavoriteItem(data, false)
                    }
                    is RecoverSuccess -> {
                        val propertyId = result.index
                        val data = scrollState.propertyAt(propertyId)
                        scrollState[propertyId] = NonFavoriteItem(data, false)
                    }
                    is DiscardError -> {
                        // Each error event copies its message into query before updating the item.
                        query.value = result.message
                        val propertyId = result.index
                        val data = scrollState.propertyAt(propertyId)
                        scrollState[propertyId] = NonFavoriteItem(data, true)
                    }
                    is RecoverError -> {
                        query.value = result.message
                        val propertyId = result.index
                        val data = scrollState.propertyAt(propertyId)
                        scrollState[propertyId] = FavoriteItem(data, true)
                    }
                    is FavoriteErrorEvent -> {
                        query.value = result.message
                        // The flag is true here and false for FavoriteStateChange, for the same
                        // property id and position.
                        scrollState.updateFavorite(result.propertyId, result.position, true)
                    }
                    is FavoriteStateChange ->
                        scrollState.updateFavorite(result.propertyId, result.position, false)
                    LoadingStartedEvent ->
                        isLoading.value = true
                    LoadingFinishedEvent ->
                        isLoading.value = false
                    EmptyResultsEvent ->
                        activity.isEmpty.value = true
                    is RefreshFailedEvent -> {
                        // A failed refresh stops refreshing and shows the message through query.
                        isRefreshing.value = false
                        query.value = result.message
                    }
                    is ShowMapEvent ->
                        activity.isMapVisible.value = true
                    is FilterOpenedEvent -> {
                        // Both filter events open the filter. Only FilterRefreshEvent sets
                        // isRefreshing to true, and FilterOpenedEvent clears it.
                        isFilterOpen.value = true
                        isRefreshing.value = false
                    }
                    is FilterRefreshEvent -> {
                        isFilterOpen.value = true
                        isRefreshing.value = true
                    }
                    is OpenNotesEvent ->
                        activity
                            .propertiesRouter
                            .notesLauncher
                            .launch(NotesUpdate(result.propertyId, false, result.index))
                    is SearchChangedEvent ->
                        scrollState.updateSearch(result.propertyList, result.searchList)
                    is SearchSavedEvent -> {
                        // The saved flag is set before the saved search is posted to the
                        // debouncer.
                        activity.isSaved.value = true
                        activity.debouncer.post(result.savedSearch)
                    }
                    is ErrorEvent -> {
                        query.value = result.message
                    }
                    else -> {
                        // An unlisted event is reported, and the method returns null instead of
                        // Unit.
                        ErrorReporter2.report()
                        return null
                    }
                }
                Unit
            }
        }
    }
}
