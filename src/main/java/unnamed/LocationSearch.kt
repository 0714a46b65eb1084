package unnamed

import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// The location data of the suggest screens: the portal's location API (provinces, a place's levels,
// suggestions) and the last search that Home starts from.

/** The repository's filters are the screens' own transaction and property type. */
typealias TransactionFilter = OperationType
typealias PropertyTypeFilter = PropertyType

/** The suggest view models' transaction mapper (TransactionMapper) and property type mapper (PropertyTypeMapper). */
class TransactionMapper {
    fun map(transaction: OperationType): TransactionFilter = transaction
}

class PropertyTypeMapper {
    fun map(propertyType: PropertyType): PropertyTypeFilter = propertyType
}

/** The operation's word in the location API's paths and the suggestions query. */
class OperationMapper {
    fun toPath(operation: OperationType?): String = when (operation) {
        OperationType.RENT -> "alquiler"
        OperationType.TRANSFER -> "traspaso"
        else -> "comprar"
    }
}

/** The device's language ("ca", "es", ...), which picks the paths' words. */
class LanguageSource {
    fun languageCode(): String = Locale.getDefault().language
}

class PropertyTypeFormatter(@JvmField val localeProvider: LanguageSource)

/** The provinces request's parts (ScopeLambda 19): the API, the path's words and the language. */
class ProvinceRepository(
    @JvmField val apiClient: LocationRemoteDataSource,
    @JvmField val operationMapper: OperationMapper,
    @JvmField val typeFormatter: PropertyTypeFormatter,
    @JvmField val localeSource: LanguageSource,
)

/** The provinces call from a lowered state machine that passes its own continuation. */
fun LocationRemoteDataSource.fetchProvinces(path: String, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { getLocation(path) }

/** A failed call of the location API. */
open class ApiException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause)

/** An answer without the places the screen needs (no provinces). */
class EmptyResultException(message: String?, cause: Throwable?) : ApiException(message, cause) {
    constructor(message: String?, @Suppress("UNUSED_PARAMETER") defaults: Int) : this(message, null)
}

/** The places one level down of a place (the guided suggest's drill down). */
class LocationRepository(@JvmField val remote: LocationRemoteDataSource) {
    suspend fun location(path: String): LocationDto = try {
        remote.getLocation(path)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        throw ApiException(e.message, e)
    }
}

/** The stored codes of the last search's transaction and property type, as Home reads them back. */
class TransactionKeyMapper {
    fun map(transaction: TransactionFilter): String = when (transaction) {
        OperationType.BUY -> "V"
        OperationType.RENT -> "A"
        OperationType.TRANSFER -> "T"
    }
}

class PropertyTypeKeyMapper {
    fun map(propertyType: PropertyTypeFilter): String = when (propertyType) {
        PropertyType.HOME -> "vivienda"
        PropertyType.OFFICE -> "oficina"
        PropertyType.COMMERCIAL_PREMISES -> "local_comercial"
        PropertyType.INDUSTRIAL_UNIT -> "industrial"
        PropertyType.PARKING -> "aparcamiento"
        PropertyType.LAND -> "terrenos_y_solares"
        PropertyType.BUSINESS -> "negocio"
        PropertyType.INVESTMENT -> "inversiones"
        PropertyType.UNIQUE_PROPERTIES -> "inmuebles_singulares"
    }
}

/** The device store of the last search (the SAVED_LAST_SEARCH_* keys). */
class LastSearchStorage(@JvmField val store: KeyValueStore)

/** The saved location as SuspendTask 22 builds it (the lowered call passes the defaults' mask last). */
class SavedSearchLocation(
    val textSearch: String,
    val textShow: String,
    val locationType: AreaType?,
    val urlNavigation: String,
    val apiUrl: String,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
)

val SuggestedLocation.locationType: AreaType? get() = locationLevel

/** The suggestions of a query and the last search's store. */
class LocationRepositoryImpl(
    @JvmField val remote: LocationRemoteDataSource,
    @JvmField val operationMapper: OperationMapper,
    @JvmField val lastSearchStorage: LastSearchStorage,
    @JvmField val transactionKeyMapper: TransactionKeyMapper,
    @JvmField val propertyTypeKeyMapper: PropertyTypeKeyMapper,
) {
    suspend fun searchLocations(query: String, transaction: TransactionFilter, propertyType: PropertyTypeFilter): List<SuggestedLocation> =
        remote.suggestLocations(query, "", operationMapper.toPath(transaction)).map {
            SuggestedLocation(it.locationDescription, it.textSearch, it.adsQuantity, it.urlNavigation, it.apiUrl, it.hasChildren, it.level)
        }
}

/** The suggestions of a query (SuspendTask 9): the suggest view model's LocationSearchUseCase. */
class LocationSearchUseCase(@JvmField val repository: LocationRepositoryImpl) {
    suspend fun search(query: String, transaction: TransactionFilter, propertyType: PropertyTypeFilter): List<SuggestedLocation> =
        @Suppress("UNCHECKED_CAST")
        (coroutineScope(SuspendTask(this, query, transaction, propertyType, 9)) as List<SuggestedLocation>)
}

/** Saves a chosen location as the last search (SuspendTask 22), which Home shows when it comes back. */
class SaveLastSearchUseCase(@JvmField val repository: LocationRepositoryImpl) {
    suspend fun save(location: SuggestedLocation, transaction: TransactionFilter, propertyType: PropertyTypeFilter) {
        coroutineScope(SuspendTask(this, location, transaction, propertyType, 22))
    }
}
