/*
 * Wraps a Ktor HttpClient with three suspend calls: property detail, an energy certificate as raw
 * bytes, and a mortgage lead link. Each reads the response body into its declared return type.
 * Only the detail call passes a token, through applyToken; the other two add none here.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.path

class DetailRemoteDataSource(
    private val client: HttpClient
) {
    suspend fun getPropertyDetail(detailUrl: String, token: String?): PropertyDto =
        client.get {
            applyToken(token)
            // detailUrl is placed into the path as it is, so a value containing slashes adds extra
            // path segments.
            url.path("/v1/detail/$detailUrl")
        }.body()

    suspend fun getEnergyCertificate(idProperty: String, level: String, csrf: String, sessionId: String): ByteArray {
        return client.get {
            // The four arguments become consecutive path segments in exactly this order.
            url.path("/v1/energycertificate/$idProperty/$level/$csrf/$sessionId")
        }.body()
    }

    suspend fun getMortgageLink(body: MortgageRequestDto): MortgageLinkDto {
        return client.post {
            method = HttpMethod.Post
            contentType(ContentType.Application.Json)
            url {
                path("/v1/mortgages/lead")
                // Although it sits inside the url builder, setBody still sets the request body.
                setBody(body)
            }
        }.body()
    }

    /** Koin hands the portal client in as [AuthTokenStore] (FactoryDispatcher kind 21). */
    constructor(store: AuthTokenStore) : this(store.client)
}
