package unnamed

/** The energy certificate's image of a property (DefinitionDispatcher 15 fetches it as PhotoCache). */
class CaptchaImageRepository(private val remote: DetailRemoteDataSource) {
    suspend fun fetch(idProperty: String, level: String, csrf: String, sessionId: String): ByteArray =
        remote.getEnergyCertificate(idProperty, level, csrf, sessionId)
}
typealias PhotoCache = CaptchaImageRepository

/** The detail view model's remaining collaborators under the names DefinitionDispatcher 15 gives them. */
class ReportService
typealias SearchBuilder = ReportService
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
class ScreenConfig
