package unnamed

/** The detail's fetch: the property's detail through the session repository (SwitchLambda 14). */
class DetailRepository(private val source: PhotoSource) {
    suspend fun fetch(propertyCode: String, isPrime: Boolean): ResponseData {
        // The session's Koin properties (HSession, ...) from the site's cookie, as the phone validation registers them.
        KoinHolder.application?.let(::registerSessionSettings)
        return (source as SessionRepository).fetchSession(propertyCode, isPrime) as ResponseData
    }
}

/** The mortgage link of a lead (SwitchLambda 14). */
class PhotoLoader(private val source: PhotoSource) {
    suspend fun fetch(request: RequestHolder2): String = (source as SessionRepository).sendSecure(request)
}

/** SessionRepository's secondary type in the detail module. */
interface PhotoSource

/**
 * The mortgage lead's values as the view model names them; SessionRepository reads them in the
 * order of the lead request.
 */
class RequestHolder2(
    val firstCode: String, val secondCode: String, val thirdCode: String, val fourthCode: String,
    val firstId: String, val secondId: String, val firstName: String, val secondName: String,
    val firstData: String, val secondData: String, val thirdData: String, val firstKey: String,
    val id: String, val name: String, val thirdId: String,
) {
    val first get() = firstCode
    val second get() = thirdCode
    val third get() = secondCode
    val fourth get() = fourthCode
    val fifth get() = firstId
    val sixth get() = firstName
    val seventh get() = secondName
    val eighth get() = firstData
    val ninth get() = secondData
    val tenth get() = thirdData
    val eleventh get() = firstKey
    val twelfth get() = secondId
    val url get() = id
    val fourteenth get() = name
    val fifteenth get() = thirdId
}
