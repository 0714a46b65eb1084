package unnamed

/** Other names of the portal's data classes in the decompiled code. */
typealias ApiClientImpl = LocationRemoteDataSource
typealias ProvinceResponse = LocationDto
typealias LocationResult = LocationDto
typealias ServiceApiImpl = SearchApi
typealias FetchResult = SearchResponseDto
typealias MortgageLinkRequest = MortgageRequestDto

/** The provinces of a provinces answer are its items. */
val LocationDto.provinces: List<SuggestedLocationDto>? get() = items

suspend fun LocationRemoteDataSource.fetchProvinces(path: String): LocationDto = getLocation(path)

val ImageDto.imageUrl: String get() = url

/** The item serializer of the energy values ("label", "value"). */
object EnergyEfficiencyItemDtoSerializer : kotlinx.serialization.KSerializer<EnergyEfficiencyItemDto> by EnergyEfficiencyItemDto.serializer()

/** The decompiled serializer's constructor shape: the fields and the mask of elements read; absent ones keep their defaults. */
fun ImageDto(url: String?, seen: Int, order: Int): ImageDto = ImageDto(url ?: "", order)
