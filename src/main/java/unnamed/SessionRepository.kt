/*
 * Fetches property details and mortgage links through the remote source, and maps fetched detail
 * beans with resultFactory.
 */
package unnamed

class SessionRepository(
    val remoteSource: DetailRemoteDataSource,
    val resultFactory: SearchConfig,
) : PhotoSource {

    suspend fun sendSecure(request: RequestHolder2) =
        remoteSource.getMortgageLink(
            MortgageLinkRequest(
                request.first, request.third, request.second, request.fourth, request.fifth, request.sixth,
                request.seventh, request.eighth, request.ninth, request.tenth, request.eleventh, request.twelfth,
                request.url.replaceFirst(Regex("^http:"), "https:"),
                request.fourteenth, request.fifteenth,
            ),
        )
            .link

    suspend fun fetchSession(propertyCode: String, isPrimeAsset: Boolean): Any? {
        val koin = KoinHolder.application
        if (koin == null) {
            error("KoinApplication has not been started")
            return null
        }
        // The session comes from the started Koin application's "HSession" property; without it,
        // ExceptionInfo is thrown before any server call.
        val cast = koin.getProperty("HSession") as String?
        if (cast != null) {
            // isPrimeAsset picks the prefix: true with code "123" passes "p" and "123".
            val detailPropertyUrl = MessageFormats.concat(if (isPrimeAsset) "p" else "i", propertyCode)
            val detailBean = remoteSource.getPropertyDetail(detailPropertyUrl, cast)
            return resultFactory.map(0, detailBean, null)
        } else {
            throw ExceptionInfo()
        }
    }
}
