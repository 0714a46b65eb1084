package unnamed

import app.daltatix.R

/** A screen state that a sheet screen (home, guided suggest) hands to its scaffold's content. */
interface BottomSheetState

/** What narrows a home search: the property type chosen and the location field. */
interface SearchFilters

/**
 * The home screen as loaded (loadHome) or re-chosen (ResolveStateLambda): the transaction tab and
 * property type selected, the tabs and types to choose from, the saved location (null when none),
 * whether the user has an ad, and the banner.
 */
class HomeUiState(
    val initialUrlNavigation: HomeTab,
    val users: PropertyTypeOption,
    val channels: List<HomeTab>,
    val usersQueries: List<PropertyTypeOption>,
    val addressPreview: LocationLabel?,
    val pendingDeeplink: Boolean,
    val banner: HomeBanner? = null
) : BottomSheetState {
    val selection: HomeTab get() = initialUrlNavigation
    val hasMyAd: Boolean get() = pendingDeeplink
}

typealias HomeScreenState = HomeUiState

class HomeBanner(val html: String)

/** A transaction tab, at its position among the tabs. */
class HomeTab(val index: Int, val operation: OperationType) {
    val label: Int
        get() = when (operation) {
            OperationType.BUY -> R.string.home_tab_buy
            OperationType.RENT -> R.string.home_tab_rent
            OperationType.TRANSFER -> R.string.home_tab_transfer
        }
}

typealias SearchQuery = HomeTab

/** A property type of the choice, at its position among the types. */
class PropertyTypeOption(val index: Int, val type: PropertyType) : SearchFilters {
    val label: Int
        get() = when (type) {
            PropertyType.HOME -> R.string.home_type_home
            PropertyType.OFFICE -> R.string.home_type_office
            PropertyType.COMMERCIAL_PREMISES -> R.string.home_type_commercial_premises
            PropertyType.INDUSTRIAL_UNIT -> R.string.home_type_industrial_unit
            PropertyType.PARKING -> R.string.home_type_parking
            PropertyType.LAND -> R.string.home_type_land
            PropertyType.BUSINESS -> R.string.home_type_business
            PropertyType.INVESTMENT -> R.string.home_type_investment
            PropertyType.UNIQUE_PROPERTIES -> R.string.home_type_unique_properties
        }
}

/** The saved location as the location field shows it. */
class LocationLabel(val text: String, val location: LocationInfo)

/** The location field: the saved location, or null for the placeholder. */
class LocationFieldState(val label: LocationLabel?) : SearchFilters

typealias SearchOrigin = LocationFieldState

class SectionUiMapper {
    fun toUiModel(index: Int, operation: Any?) = HomeTab(index, operation as OperationType)
    fun toUiModels(operations: List<Any?>) = operations.mapIndexed(::toUiModel)
    fun mapSelected(index: Int, operation: Any?) = toUiModel(index, operation)
    fun mapAll(operations: List<Any?>) = toUiModels(operations)
}

class CategoryUiMapper {
    fun toUiModel(index: Int, type: Any?) = PropertyTypeOption(index, type as PropertyType)
    fun toUiModels(types: List<Any?>) = types.mapIndexed(::toUiModel)
    fun mapSelected(index: Int, type: Any?) = toUiModel(index, type)
    fun mapAll(types: List<Any?>) = toUiModels(types)
}

class LocationFormatter {
    fun format(location: LocationInfo, suffix: String) = LocationLabel(location.city + suffix, location)

    /** A label only for a saved location (shown and search texts both set), as loadHome builds it. */
    fun map(location: LocationInfo, suffix: String): LocationLabel? =
        if (location.city.length > 0 && location.region.length > 0) format(location, suffix) else null
}

/** The listing page URL's API form, as the container's router builds API_URL: "listados" + path, .htm/.amp -> .api. */
class ListingApiUrlFormatter {
    fun format(url: String): String =
        "listados" + android.net.Uri.parse(url).path.orEmpty().replace(".htm", ".api").replace(".amp", ".api")
}
