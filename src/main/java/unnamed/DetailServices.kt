package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.http.path

/** The energy certificate's image of a property (DefinitionDispatcher 15 fetches it as PhotoCache). */
class CaptchaImageRepository(private val remote: DetailRemoteDataSource) {
    suspend fun fetch(idProperty: String, level: String, csrf: String, sessionId: String): ByteArray =
        remote.getEnergyCertificate(idProperty, level, csrf, sessionId)
}
typealias PhotoCache = CaptchaImageRepository

/** Sends a property's report (`POST /v1/reports`, JSON) through the portal client; a refusal throws ReportException. */
class ReportService(private val client: HttpClient) {
    suspend fun send(request: ReportRequest) {
        val response: HttpResponse = client.post {
            url.path("/v1/reports")
            contentType(ContentType.Application.Json)
            setBody(request)
        }
        if (!response.status.isSuccess()) throw ReportException(response.body<String>())
    }

    constructor(store: AuthTokenStore) : this(store.client)
}
typealias SearchBuilder = ReportService

/** The detail view model's remaining collaborators under the names DefinitionDispatcher 15 gives them. */
class MortgageConfig
typealias QueryStore = MortgageConfig
class MortgageSettings
typealias OwnedCache = MortgageSettings
class ShareService
typealias HistoryStore = ShareService

/**
 * The detail view model's other collaborators as DefinitionDispatcher 15 resolves them (the Java
 * module blocks register some under the second name): the view model reads none of their members.
 */
open class SessionStore3
class SearchFilterStore : SessionStore3()
class NotesRepository
class AccountRepository2(@JvmField val lifecycleObserver: AppLifecycleObserver)
open class AppConfig
class ScreenConfig : ConnectivityChecker
