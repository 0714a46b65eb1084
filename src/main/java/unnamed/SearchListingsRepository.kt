/*
 * Fetches search data from SearchApi and maps the responses into domain models. searchListings and
 * loadListingDetail both need a started Koin application with an HSession property, or they throw
 * before calling the API. loadListingDetail does most of the work: it parses filter values from
 * the result's URL query and path, decodes optional location JSON, and combines both into filters,
 * tracking data and a saved-search status. fetchLocations maps areas with no session check.
 */
package unnamed

import kotlin.text.Regex

class SearchListingsRepository(
    val api: SearchApi, 
    val filterSource: SearchConfig, 
    val locationSource: ListingSource, 
    val sessionState: SearchSession, 
    val settings: ClientSettings
) : SearchRepository {

    override suspend fun searchListings(filterType: String): LeaderProperties {
        val koin = GlobalKoinHolder.koin ?: error("KoinApplication has not been started")
        if (koin.getProperty<String>("HSession") == null) throw MissingSessionException()

        // Strips one leading '&', then one leading '?', and splits the rest into key-value pairs,
        // so "?a=1&b=2" gives [(a,1), (b,2)]; an empty filterType sends no parameters.
        val queryParams = if (filterType.isNotEmpty())
            filterType.removePrefix("&").removePrefix("?").split("&")
                .map { it.split("=") }
                .map { it[0] to it[1] }
        else emptyList()

        val response = api.getLeaderProperties(queryParams)

        // Each listing gets exactly two images, primary then secondary, built from the result's
        // toString values.
        return LeaderProperties(
            totalCount = response.totalCount,
            rawData = response.rawData,
            recommendedProperties = response.recommended?.let { suggested ->
                RecommendedSummary(suggested.count, suggested.minValue, suggested.maxValue, suggested.title, suggested.subtitle)
            },
            newProperties = response.properties.map { result ->
                PropertyListing(
                    naturaleza = result.naturaleza,
                    property = result.property,
                    ubicacion = result.ubicacion,
                    yearBuilt = result.yearBuilt,
                    ficha = result.ficha,
                    titulo = result.titulo,
                    images = listOf(
                        PrimaryImage(result.primaryImage.toString()),
                        SecondaryImage(result.secondaryImage.toString())
                    ),
                )
            }
        )
    }

    override suspend fun loadListingDetail(type: String, page: Int, filters: String): SearchListingsContinuation {
        val koin = GlobalKoinHolder.koin ?: error("KoinApplication has not been started")
        // The session value is passed on to getListings, whereas searchListings only checks that
        // it exists.
        val session = koin.getProperty<String>("HSession") ?: throw MissingSessionException()

        val result = api.getListings(type, page, filters, session)

        // Location context decoded from the optional JSON payload
        val locationData = result.locationJson?.let { 
            // The JSON is decoded only when locationJson is present; a null here means
            // trackingData is null in the result.
            filterSource.json.decodeFromString(SegmentData.serializer(), it) 
        }

        // filterUrl takes precedence for filters and characteristics, but propertyTypeId is always
        // read from rawData.
        val effectiveRawData = result.filterUrl ?: result.rawData
        // Only these keys survive the parsing below; entries without '=' or with empty values are
        // dropped, and a repeated key keeps its last value, so "?pmin=100&hab=&foo=1&hab=3" gives
        // {pmin=100, hab=3}.
        val allowedKeys = listOf("hab", "m2", "pmax", "pmin", "ban", "st")
        // Takes the value of the first tip_inm parameter, so "/x?tip_inm=2&hab=3" gives "2"; if
        // the parameter is absent the result is empty and no subtype is built. With no '?',
        // indexOf returns -1, so the whole string is scanned.
        val propertyTypeId = result.rawData.substring(result.rawData.indexOf("?") + 1)
            .split("&")
            .find { it.startsWith("tip_inm") }
            ?.split("=")?.last().orEmpty()

        // Parse query parameters
        val paramsMap = effectiveRawData.substring(effectiveRawData.indexOf("?") + 1).split("&").asSequence()
            .filterNot { it.isEmpty() }
            .map { it.split("=") }
            .filterNot { it.size < 2 }
            .filterNot { it[1].isEmpty() }
            .filter { it[0] in allowedKeys }
            .associate { it[0] to it[1] }

        // Missing keys fall back to defaults, and maxPrice falls back to Int.MAX_VALUE, which the
        // saved-search status check tests for; a non-numeric value makes toInt throw
        // NumberFormatException.
        val minPrice = paramsMap["pmin"]?.toInt() ?: 0
        val maxPrice = paramsMap["pmax"]?.toInt() ?: Int.MAX_VALUE
        val habitations = paramsMap["hab"]?.toInt() ?: 0
        val bàn = paramsMap["ban"]?.toInt() ?: 0
        val areaM2 = paramsMap["m2"]?.toInt() ?: 0

        val st = paramsMap["st"] ?: ""
        val subtypeFactory = filterSource.subtypeFactory
        // Each comma-separated st code is built with the HomeType that matches propertyTypeId;
        // unknown ids yield null, and duplicates and nulls are removed while first-seen order is
        // kept.
        val bannercodes = st.split(",").map { code ->
            when (propertyTypeId) {
                "1" -> subtypeFactory.create(HomeType.HOME, code)
                "2" -> subtypeFactory.create(HomeType.OFFICE, code)
                "3" -> subtypeFactory.create(HomeType.COMMERCIAL_PREMISES, code)
                "4" -> subtypeFactory.create(HomeType.INDUSTRIAL_UNIT, code)
                "5" -> subtypeFactory.create(HomeType.LAND, code)
                "6" -> subtypeFactory.create(HomeType.PARKING, code)
                "8" -> subtypeFactory.create(HomeType.INVESTMENT, code)
                "9" -> subtypeFactory.create(HomeType.UNIQUE_PROPERTIES, code)
                "10" -> subtypeFactory.create(HomeType.BUSINESS, code)
                else -> null
            }
        }.toSet().toList().filterNotNull()

        val ghf = effectiveRawData.split("/").filter { it.isNotEmpty() }[2]
        val characteristics = Regex("(obranueva|rebajados|parking|piscina|terraza|jardin|ascensor|chimenea|cercatransporte)")
            .findAll(ghf)
            .map { it.value }
            .toList()

        // filters feeds both trackingData, where typeIds are turned back into comma-joined codes
        // with toCode, and the saved-search status, which is 0 only when maxPrice, habs, typeIds
        // and areaM2 all hold their defaults.
        val filters = SearchConfigValues(
            minPrice = minPrice,
            maxPrice = maxPrice,
            habs = habitations,
            misc = bàn,
            areaM2 = areaM2,
            character = characteristics,
            typeIds = bannercodes,
        )

        println("Filters: $filters")

        // totalPages is recomputed from totalResults, so 31 results give 2 + 1 = 3 pages, while
        // availbaleresult keeps the API's own page count.
        return SearchListingsContinuation(
            availbaleresult = result.totalPages,
            totalResults = result.totalResults,
            // 15 results per page, rounded up
            totalPages = (result.totalResults / 15) + (if (result.totalResults % 15 == 0) 0 else 1),
            rawData = result.rawData,
            listingQueries = result.listings.mapIndexed { index, listingResult ->
                filterSource.mapListing(index, listingResult, locationData)
            },
            null,
            city = result.city?.let { location ->
                val listing = location.listing
                // The city listing's images go through cityMapper, and the listing is flagged with
                // isTrackingData.
                CityHeader(
                    PropertyListing(
                        property = listing.property,
                        ubicacion = listing.ubicacion,
                        yearBuilt = listing.yearBuilt,
                        ficha = listing.ficha,
                        titulo = listing.titulo,
                        images = filterSource.cityMapper.imageMapper.map(listing.images),
                        isTrackingData = true,
                        conteo = listing.conteo
                    ),
                    location.label,
                    location.title,
                    location.subtitle
                )
            },
            errorMessage = result.errorMessage,
            filterUrl = result.filterUrl,
            trackingData = locationData?.let { dataRes ->
                PropertiesTrackingData(
                    idArea = filters.misc,
                    idTipoinmueble = dataRes.idTipoinmueble,
                    tipInm = dataRes.tipInm,
                    bannerCodes = filters.typeIds.joinToString(",") { filterSource.subtypeFactory.toCode(it) },
                    areaM2 = filters.areaM2,
                    precio = filters.maxPrice,
                    homeType = filters.minPrice,
                    habitaciones = dataRes.habitaciones,
                    banos = filters.misc,
                    amenities = dataRes.amenities,
                    distancia = dataRes.distancia,
                    hasNextData = dataRes.hasNextData,
                    caracteristicas = filters.character.joinToString(",") { it.toString() },
                    latitud = dataRes.latitud,
                    longitud = dataRes.longitud,
                    provincia = dataRes.provincia
                )
            },
            filters = filters,
            savedSearches = result.savedSearch?.let { search ->
                SavedSearch(
                    ss = search.ss,
                    minimo = search.minimo,
                    maximo = search.maximo,
                    municipioid = search.municipioid,
                    provincia = search.provincia,
                    tipo = search.tipo,
                    cinm = search.cinm,
                    pmin = search.pmin,
                    pmax = search.pmax,
                    estados = search.estados,
                    uri = "",
                    status = if (filters.maxPrice == Int.MAX_VALUE && filters.habs == 0 &&
                        filters.typeIds.isEmpty() && filters.areaM2 == 0) 0 else 1,
                    so = search.so
                )
            },
            areas = result.areas
        )
    }

    /**
     * Keeps only idAreaPadre and listingCount from each area; areaName and total are set to empty
     * strings.
     */
    override suspend fun fetchLocations(areaId: Int, type: Int): List<ListingDetailContinuation> {
        val city = api.getLocations(areaId, type)
        return city.areas.map {
            ListingDetailContinuation(
                idAreaPadre = it.idAreaPadre,
                listingCount = it.listingCount,
                areaName = "",
                total = ""
            )
        }
    }
}
