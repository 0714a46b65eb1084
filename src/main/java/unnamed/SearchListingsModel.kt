package unnamed

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.koin.core.Koin
import org.koin.core.context.GlobalContext

// SearchListingsRepository's searches (leader properties, a page of a listing with its filters,
// an area's places): their answers and the domain they are mapped to, joined to the results'
// types where they are the same thing (LeaderProperties, PropertiesTrackingData, SavedSearch,
// PropertyType).

/** The started application's Koin, if any. */
object GlobalKoinHolder {
    val koin: Koin? get() = GlobalContext.getOrNull()
}

/** A search asked for without the HSession property. */
class MissingSessionException : IllegalStateException("The HSession property is not set")

/** The property types of a listing's tip_inm. */
typealias HomeType = PropertyType

@Serializable
data class RecommendedDto(val count: Int = 0, val minValue: Int = 0, val maxValue: Int = 0, val title: String = "", val subtitle: String = "")

@Serializable
data class ListingResultDto(
    val naturaleza: String = "", val property: String = "", val ubicacion: String = "", val yearBuilt: Int = 0, val ficha: String = "",
    val titulo: String = "", val primaryImage: String? = null, val secondaryImage: String? = null, val images: List<String> = emptyList(),
    val conteo: Int = 0,
)

@Serializable
data class LeaderPropertiesResponseDto(
    val totalCount: Int = 0, val rawData: String = "", val recommended: RecommendedDto? = null, val properties: List<ListingResultDto> = emptyList(),
)

@Serializable
data class CityDto(val listing: ListingResultDto = ListingResultDto(), val label: String = "", val title: String = "", val subtitle: String = "")

@Serializable
data class SavedSearchDto(
    val ss: String = "", val minimo: Int = 0, val maximo: Int = 0, val municipioid: String = "", val provincia: String = "", val tipo: String = "",
    val cinm: Int = 0, val pmin: Int = 0, val pmax: Int = 0, val estados: Int = 0, val so: Int = 0,
)

@Serializable
data class AreaDto(val idAreaPadre: Int = 0, val listingCount: Int = 0)

@Serializable
data class ListingsResponseDto(
    val locationJson: String? = null, val filterUrl: String? = null, val rawData: String = "", val totalPages: Int = 0, val totalResults: Int = 0,
    val listings: List<ListingResultDto> = emptyList(), val city: CityDto? = null, val errorMessage: String? = null,
    val savedSearch: SavedSearchDto? = null, val areas: List<AreaDto> = emptyList(),
)

@Serializable
data class AreasResponseDto(val areas: List<AreaDto> = emptyList())

/** The three searches on the portal client (the session goes as HSession). */
suspend fun SearchApi.getLeaderProperties(query: List<Pair<String, String>>): LeaderPropertiesResponseDto =
    client.get("v1/search/leaders") { query.forEach { (key, value) -> parameter(key, value) } }.body()

suspend fun SearchApi.getListings(type: String, page: Int, filters: String, session: String): ListingsResponseDto =
    client.get("v1/search/listings/$type") {
        parameter("page", page)
        parameter("filters", filters)
        parameter("HSession", session)
    }.body()

suspend fun SearchApi.getLocations(areaId: Int, type: Int): AreasResponseDto =
    client.get("v1/search/areas/$areaId") { parameter("type", type) }.body()

/** The recommended range of a leader-properties search. */
data class RecommendedSummary(val count: Int, val minValue: Int, val maxValue: Int, val title: String, val subtitle: String)

/** A listing's image: its main photo, its second one, or one of its photos. */
sealed class ListingImage(val url: String)
class PrimaryImage(url: String) : ListingImage(url)
class SecondaryImage(url: String) : ListingImage(url)
class ListingPhoto(url: String) : ListingImage(url)

/** A listed property of these searches. */
data class PropertyListing(
    val naturaleza: String = "", val property: String, val ubicacion: String, val yearBuilt: Int, val ficha: String, val titulo: String,
    val images: List<ListingImage>, val isTrackingData: Boolean = false, val conteo: Int = 0,
)

/** Leader properties: the recommended range as their title and subtitle, the listings as their ads. */
@Suppress("UNUSED_PARAMETER")
fun LeaderProperties(totalCount: Int, rawData: String, recommendedProperties: RecommendedSummary?, newProperties: List<PropertyListing>): LeaderProperties =
    LeaderProperties(recommendedProperties?.title.orEmpty(), recommendedProperties?.subtitle.orEmpty(), null, ArrayList<Any?>(newProperties))

/** A listing's filters read from its URL. */
data class SearchConfigValues(
    val minPrice: Int, val maxPrice: Int, val habs: Int, val misc: Int, val areaM2: Int, val character: List<String>, val typeIds: List<SearchType>,
)

/** The city header of a page: its listing and texts. */
data class CityHeader(val listing: PropertyListing, val label: String, val title: String, val subtitle: String)

/** A page of a listing with its filters, tracking data and search to save. */
data class SearchListingsContinuation(
    val availbaleresult: Int, val totalResults: Int, val totalPages: Int, val rawData: String, val listingQueries: List<PropertyListing>,
    val header: Any?, val city: CityHeader?, val errorMessage: String?, val filterUrl: String?, val trackingData: PropertiesTrackingData?,
    val filters: SearchConfigValues, val savedSearches: SavedSearch?, val areas: List<AreaDto>,
)

/** An area of a place, with its listing count. */
data class ListingDetailContinuation(val idAreaPadre: Int, val listingCount: Int, val areaName: String, val total: String)

/** A page's tracking data in the results' tracking fields. */
@Suppress("UNUSED_PARAMETER")
fun PropertiesTrackingData(
    idArea: Int, idTipoinmueble: String, tipInm: String, bannerCodes: String, areaM2: Int, precio: Int, homeType: Int, habitaciones: Int?,
    banos: Int, amenities: String?, distancia: String?, hasNextData: Boolean, caracteristicas: String, latitud: Double?, longitud: Double?,
    provincia: String,
): PropertiesTrackingData = PropertiesTrackingData(
    banos, null, null, caracteristicas, areaM2, precio, homeType, provincia, habitaciones, null, bannerCodes, tipInm, idTipoinmueble, 0, "", "",
)

/** A page's search to save in the save-search fields. */
@Suppress("UNUSED_PARAMETER")
fun SavedSearch(
    ss: String, minimo: Int, maximo: Int, municipioid: String, provincia: String, tipo: String, cinm: Int, pmin: Int, pmax: Int, estados: Int,
    uri: String, status: Int, so: Int,
): SavedSearch = SavedSearch(ss, tipo, pmax, minimo, maximo, provincia, municipioid, cinm, status, uri, "", estados, so)

/** The location context of a listing page (its JSON payload), in the segment's fields. */
val SegmentData.idTipoinmueble: String get() = property
val SegmentData.tipInm: String get() = property
val SegmentData.habitaciones: Int? get() = null
val SegmentData.amenities: String? get() = filters
val SegmentData.distancia: String? get() = null
val SegmentData.hasNextData: Boolean get() = searchResultsNumber > 0
val SegmentData.latitud: Double? get() = null
val SegmentData.longitud: Double? get() = null
val SegmentData.provincia: String get() = regionLevel2

/** A listing's subtype (st codes) by the property type it belongs to. */
class SubtypeFactory {
    fun create(type: HomeType, code: String): SearchType? = SearchType.all.firstOrNull { it.code == code && type in it.types }

    fun toCode(type: SearchType): String = type.code
}

/** The listings' images from their URLs. */
class ListingImageMapper {
    fun map(urls: List<String>): List<ListingImage> = urls.map { ListingPhoto(it) }
}

class CityMapper(val imageMapper: ListingImageMapper = ListingImageMapper())

/** The subtypes' names (DispatchFunction2 26). */
class SearchTypeMapper

/**
 * The listing searches' mapping: the JSON of their payloads, the subtypes, a listed property, the
 * city header's images, and a property of the portal as the detail reads it ([map] kind 0).
 */
class SearchConfig(
    @JvmField val json: Json = Json { ignoreUnknownKeys = true },
    @JvmField val subtypeFactory: SubtypeFactory = SubtypeFactory(),
    @JvmField val cityMapper: CityMapper = CityMapper(),
    @JvmField val typeMapper: SearchTypeMapper = SearchTypeMapper(),
) {
    @Suppress("UNUSED_PARAMETER")
    fun mapListing(index: Int, result: ListingResultDto, location: SegmentData?): PropertyListing = PropertyListing(
        result.naturaleza, result.property, result.ubicacion, result.yearBuilt, result.ficha, result.titulo,
        listOfNotNull(result.primaryImage?.let { PrimaryImage(it) }, result.secondaryImage?.let { SecondaryImage(it) }) + cityMapper.imageMapper.map(result.images),
        conteo = result.conteo,
    )

    @Suppress("UNUSED_PARAMETER")
    fun map(kind: Int, dto: PropertyDto, extra: Any?): ResponseData = ResponseData(dto)
}

/**
 * A listing's subtype (its st code) and the property types it belongs to; DispatchFunction2 26
 * gives each its name.
 */
sealed class SearchType(val code: String, vararg val types: HomeType) {
    companion object {
        val all: List<SearchType> by lazy {
            listOf(
                AcademyType, GeriatricType, HolidayResortType, HotelType, NightClubType, OtherBusinessType, PubType, RealEstateAgencyType, RestaurantType, StoreType, CommercialPremisesType, ApartmentType, DuplexType, FarmhouseType, FlatType, GroundFloorType, HouseType, LoftType, PairedHouseType, PenthouseType, SemiDetachedType, StudioType, TriplexType, IndustrialBuildingType, WarehouseType, BuildingType, HousingWithTenantType, HousingWithoutTenantType, PremisesWithTenantType, ShipsWithTenantType, EquipmentFloorType, IndustrialLandType, ResidentialLandType, RuralPropertyType, UrbanLandType, NewConstructionType, OfficeType, CarGarageType, MotoGarageType, CampingModuleType, CastlesType, MansionType, OtherPropertyType,
            )
        }
    }
}

object AcademyType : SearchType("academy", HomeType.BUSINESS)
object GeriatricType : SearchType("geriatric", HomeType.BUSINESS)
object HolidayResortType : SearchType("holiday_resort", HomeType.BUSINESS)
object HotelType : SearchType("hotel", HomeType.BUSINESS)
object NightClubType : SearchType("night_club", HomeType.BUSINESS)
object OtherBusinessType : SearchType("other_business", HomeType.BUSINESS)
object PubType : SearchType("pub", HomeType.BUSINESS)
object RealEstateAgencyType : SearchType("real_estate_agency", HomeType.BUSINESS)
object RestaurantType : SearchType("restaurant", HomeType.BUSINESS)
object StoreType : SearchType("store", HomeType.BUSINESS)
object CommercialPremisesType : SearchType("commercial_premises", HomeType.COMMERCIAL_PREMISES)
object ApartmentType : SearchType("apartment", HomeType.HOME)
object DuplexType : SearchType("duplex", HomeType.HOME)
object FarmhouseType : SearchType("farmhouse", HomeType.HOME)
object FlatType : SearchType("flat", HomeType.HOME)
object GroundFloorType : SearchType("ground_floor", HomeType.HOME)
object HouseType : SearchType("house", HomeType.HOME)
object LoftType : SearchType("loft", HomeType.HOME)
object PairedHouseType : SearchType("paired_house", HomeType.HOME)
object PenthouseType : SearchType("penthouse", HomeType.HOME)
object SemiDetachedType : SearchType("semi_detached", HomeType.HOME)
object StudioType : SearchType("studio", HomeType.HOME)
object TriplexType : SearchType("triplex", HomeType.HOME)
object IndustrialBuildingType : SearchType("industrial_building", HomeType.INDUSTRIAL_UNIT)
object WarehouseType : SearchType("warehouse", HomeType.INDUSTRIAL_UNIT)
object BuildingType : SearchType("building", HomeType.INVESTMENT)
object HousingWithTenantType : SearchType("housing_with_tenant", HomeType.INVESTMENT)
object HousingWithoutTenantType : SearchType("housing_without_tenant", HomeType.INVESTMENT)
object PremisesWithTenantType : SearchType("premises_with_tenant", HomeType.INVESTMENT)
object ShipsWithTenantType : SearchType("ships_with_tenant", HomeType.INVESTMENT)
object EquipmentFloorType : SearchType("equipment_floor", HomeType.LAND)
object IndustrialLandType : SearchType("industrial_land", HomeType.LAND)
object ResidentialLandType : SearchType("residential_land", HomeType.LAND)
object RuralPropertyType : SearchType("rural_property", HomeType.LAND)
object UrbanLandType : SearchType("urban_land", HomeType.LAND)
object NewConstructionType : SearchType("new_construction", HomeType.HOME)
object OfficeType : SearchType("office", HomeType.OFFICE)
object CarGarageType : SearchType("car_garage", HomeType.PARKING)
object MotoGarageType : SearchType("moto_garage", HomeType.PARKING)
object CampingModuleType : SearchType("camping_module", HomeType.UNIQUE_PROPERTIES)
object CastlesType : SearchType("castles", HomeType.UNIQUE_PROPERTIES)
object MansionType : SearchType("mansion", HomeType.UNIQUE_PROPERTIES)
object OtherPropertyType : SearchType("other_property", HomeType.UNIQUE_PROPERTIES)
