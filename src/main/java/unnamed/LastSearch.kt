package unnamed

/**
 * The last search, kept on the device: the location that the suggest screen saved, and the
 * transaction and property type it was saved with. Home starts from it.
 */
class LastSearch(val location: LocationInfo, val selectedSection: OperationType, val selectedCategory: PropertyType)

typealias HomeConfig = LastSearch

/** The saved location: its shown text, its search text and its page and API URLs. */
class LocationInfo(val city: String, val region: String, val urlNavigation: String, val apiUrlNavigation: String) {
    /** The same location under a listing URL rebuilt for another transaction or property type. */
    fun copyWithUrls(baseUrl: String, formattedAddress: String) = LocationInfo(city, region, baseUrl, formattedAddress)
}

/** The saved location as the store holds it. */
class LastSearchLocation(val textShow: String, val textSearch: String, val urlNavigation: String, val apiUrlNavigation: String)

class LastSearchLocalDataSource(@JvmField val store: KeyValueStore) {
    fun savedSearch(): LastSearchLocation {
        val preferences = store.preferences
        return LastSearchLocation(
            preferences.getString("SAVED_LAST_SEARCH_LOCATION_TEXT_SHOW", "") ?: "",
            preferences.getString("SAVED_LAST_SEARCH_LOCATION_TEXT_SEARCH", "") ?: "",
            preferences.getString("SAVED_LAST_SEARCH_LOCATION_URL_NAVIGATION", "") ?: "",
            preferences.getString("SAVED_LAST_SEARCH_LOCATION_API_URL_NAVIGATION", "") ?: ""
        )
    }
}

class LastSearchLocationMapper {
    fun map(saved: LastSearchLocation) = LocationInfo(saved.textShow, saved.textSearch, saved.urlNavigation, saved.apiUrlNavigation)
}

class LastSearchMapper(val locationMapper: LastSearchLocationMapper)

class LastSearchRepositoryImpl(val localDataSource: LastSearchLocalDataSource, val lastSearchMapper: LastSearchMapper) {
    val searchMapper get() = lastSearchMapper.locationMapper
}

/** Read through CoroutineTask 17. */
class GetLastSearchUseCase(val repository: LastSearchRepositoryImpl)

/** Read through CoroutineTask 16. */
class GetSavedSearchUseCase(val repository: LastSearchRepositoryImpl)
