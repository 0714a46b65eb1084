package unnamed

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import androidx.compose.ui.text.AnnotatedString
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.gson.Gson
import java.io.File
import java.io.InputStream
import java.text.NumberFormat
import java.util.Locale
import timber.log.Timber

/*
 * The types that the program's Koin module blocks register and the plain classes that their definitions build
 * (DependencyModuleBlock, DispatchFunction, SwitchLambda, SwitchFunction, MultiCaseFunction, ModuleDefinitionDispatcher
 * with DefinitionFactory, DefinitionFactory2, ServiceFactory, ServiceFactory2, FactoryDispatcher, ComposeSlotDispatcher,
 * LambdaDispatch and DefinitionDispatcher). A class keeps what its definition hands it; nothing reads more of them.
 */

class ActivityBindings
/** Opens screens for the detail's view model (ContactViewModel takes it as its AnalyticsGateway). */
class ActivityLauncher(@JvmField val activity: Activity?, @JvmField val activityResultBus: ActivityResultBus?, @JvmField val screenRouter: ScreenRouter?) : AnalyticsGateway
class ActivityResultBus
class ActivityViewModel
class AdsApi
class AlertUseCase(@JvmField val dispatchers: CoroutineDispatchers?)
class AnalyticsHolder
class AnalyticsSink
class ApiInterceptor
class ApiServiceFactory
class ApiSettings(@JvmField val errorMapper: StatusErrorMapper?, @JvmField val mainLooper: Looper?)
class AppApi
class AppConfigProvider
class AppDatabase(@JvmField val context: Context?, @JvmField val name: String?, @JvmField val factory: Any?, @JvmField val version: Int?)
class AppStartupTracker(@JvmField val activity: Activity?, @JvmField val activity1: Activity?, @JvmField val signInApi: Any?, @JvmField val signInOptions: GoogleSignInOptions?, @JvmField val googleApiHandler: GoogleApiHandler?)
class AppStore
class AppVersion(@JvmField val versionName: Any?, @JvmField val versionCode: Any?) {
    constructor(versionCode: Any?) : this(null, versionCode)
}
interface AuthApi
interface AuthApiClient
class AuthApiSource(@JvmField val authApiClient: AuthApiClient?)
class AuthClient(@JvmField val sessionStore: SessionStore?, @JvmField val tokenProvider: TokenProvider?)
class AuthConfigRepository(@JvmField val authRepository: AuthRepository?, @JvmField val configProvider: ConfigProvider?)
class AuthHttpClient(@JvmField val authTokenStore: AuthTokenStore?)
class AuthInterceptor
class AuthRemote(@JvmField val authSource: AuthSource?)
class AuthRemoteSource(@JvmField val authApi: AuthApi?)
class AuthRepositoryDefinition(@JvmField val authRepository: AuthRepository?)
class AuthSourceAdapter(@JvmField val authSource: AuthSource?)
class AuthTokenProvider
class BoundService
class BoundServiceContract
class BuildConfigReader : ThemeController
class BuildFlags(@JvmField val jsonSerializer: JsonSerializer?)
class CartService
class CartStore
class ChannelStateRef
class ChatRepository
class ClockService
class ComposableHost
class ConfigAuthCoordinator(@JvmField val configProvider: ConfigProvider?, @JvmField val authSource: AuthSource?)
class ConfigCache
class ConfigLoader(@JvmField val authRepository: AuthRepository?, @JvmField val configProvider: ConfigProvider?)
class ConfigReader(@JvmField val configProvider: ConfigProvider?)
class ConfigRepository(@JvmField val service: ConfigService?)
class ConfigService
class ConfigService2
class ConfigurationStore
class ConsentRepository
class ContactFormFactory
class ContactFormUseCase(@JvmField val dispatchers: CoroutineDispatchers?)
class ContactRequestMapper
class ContactStore(@JvmField val settingsStore: SettingsStore?)
class ContactSyncWorker
class ContactUseCase(@JvmField val dispatchers: CoroutineDispatchers?)
class ContactsViewModel(@JvmField val languageRepository: LanguageRepository?)
class ContextBinding
class ContextServices(@JvmField val context: Context?)
class ConverterRepository(@JvmField val converter: JsonConverter?)
/** The session's cookie store as DefinitionFactory 12 builds it (SessionStore2 takes it as its CookieStore). */
class CookieCache : CookieStore()
/** The cookie interceptor's token source (AscCookieInterceptor casts it to TokenRepository). */
class CookieProvider : TokenRepository(AuthRepository(), GuestRepository())
class CrashReporterHolder
class DataSourceHolder
class DatabaseCleaner(@JvmField val database: AppDatabase?)
class DebugSettings
class DeepLinkHandler2(@JvmField val sessionInfo: SessionInfo?, @JvmField val messagingService: MessagingService?, @JvmField val namedArgumentsType: NamedArgumentsType?)
class DeepLinkSource
class DefaultEventBus
class DefaultHttpClient
class DefaultRequestSigner
class DetailApi(@JvmField val client: ApiClient?)
class DeviceIdProvider(@JvmField val devicePreferences: DevicePreferences?, @JvmField val idGenerator: IdGenerator?)
class DeviceInfo
class DeviceInfoProvider(@JvmField val deviceRepository: DeviceRepository?, @JvmField val deepLinkRegistry: DeepLinkRegistry?, @JvmField val appVersion: AppVersion?)
class DevicePreferences(@JvmField val sharedPreferences: SharedPreferences?)
class DeviceRepository(@JvmField val deviceIdProvider: DeviceIdProvider?)
class DeviceService
class DiskCache(@JvmField val cacheFile: File?, @JvmField val maxSize: Any?)
class EmailStore
class EventBusService
class EventRouter
class EventViewModel
class FavoriteDao(@JvmField val database: AppDatabase?)
class FavoriteUseCase(@JvmField val dispatchers: CoroutineDispatchers?)
class FeatureApi
class FeatureFlagService
class FeatureService
class FeatureStore
class FeatureStoreApi
class FeedbackRepository
class FilterMapper
class GoogleSignInApiClient(@JvmField val context: Context?, @JvmField val looper: Any?, @JvmField val api: Any?, @JvmField val options: GoogleSignInOptions?, @JvmField val settings: ApiSettings?)
class GsonJsonConverter(@JvmField val gson: Gson?)
class HeaderProvider
class HistoryRepository
class HttpCacheSettings
class HttpClientFactory(@JvmField val httpSettings: HttpSettings?, @JvmField val requestSigner: RequestSigner?, @JvmField val scopeHolder2: ScopeHolder2?)
class HttpClientHolder
class HttpSettings
class IdGenerator
class ImageCache
class ImageLoader2
class ImageResizer
class ItemService
class ItemStore
class ItemSync
class JsonConverter
class JsonSerializer
class ListingApi(@JvmField val client: ApiClient?)
class ListingDao(@JvmField val database: AppDatabase?)
class ListingItemsLoader(@JvmField val source: ListingItemsSource?, @JvmField val mapper: Mapper?, @JvmField val onItem: Function1<*, *>?)
class ListingItemsSource
class ListingLocalSource
class ListingMapper
class ListingPagingSource
class ListingRemoteSource
class ListingRepository(@JvmField val listingRemoteSource: ListingRemoteSource?, @JvmField val listingLocalSource: ListingLocalSource?, @JvmField val searchMapper: SearchMapper?, @JvmField val listingMapper: ListingMapper?, @JvmField val sessionRepository: SessionRepository?, @JvmField val localeProvider: LocaleProvider?, @JvmField val filterRepository: FilterRepository?)
class ListingViewModel(@JvmField val configService: Any?, @JvmField val configReader: Any?, @JvmField val notificationStore: Any?, @JvmField val userService: Any?, @JvmField val tracker: Any?, @JvmField val uriBuilder: Any?, @JvmField val listingCache: Any?, @JvmField val listingStore: Any?, @JvmField val listingFetcher: Any?, @JvmField val listingQueue: Any?, @JvmField val suggestionItemMapper: Any?, @JvmField val pollRepository: Any?, @JvmField val listingsSubmitter: Any?, @JvmField val listingSubmitter: Any?, @JvmField val notificationChannelSetup: Any?, @JvmField val cookieManager: Any?, @JvmField val saveLastSearchUseCase: Any?, @JvmField val featureModule: Any?, @JvmField val featureModuleTwo: Any?, @JvmField val taskScheduler: Any?, @JvmField val appConfig: Any?, @JvmField val messagingService: Any?, @JvmField val namedArguments: Any?) {
    constructor(a0: ScreenParams?, a1: ListingRepository?, a2: ResourceProvider?, a3: SessionManager?, a4: Function1<*, *>?) : this(a0, a1, a2, a3, a4, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)
}
class ListingsRepository
class LocalStore(@JvmField val storeDao: StoreDao?)
class LocalStoreSource(@JvmField val localStore: LocalStore?)
class LocaleManager
class LocaleProvider
class LocationApi
class LocationMapper
class LocationService
class LoginController(@JvmField val authSource: AuthSource?, @JvmField val configProvider: ConfigProvider?, @JvmField val networkSource: NetworkSource?, @JvmField val repository: Repository2?, @JvmField val signInClient: GoogleSignInApiClient?, @JvmField val now: Any?, @JvmField val sessionConfig: SessionConfig?)
class MapRepository
class Mapper
class MessageConfig
class NavigationService
class NetworkMonitor
class NetworkSource
class NetworkStatusMonitor
class NetworkStore
class NotificationHelper
class NotificationService
class NotificationStore
class OrderService
class PaymentRepository
class PaymentStore
class PreferencesHolder
class PreferencesRepository
class PrimaryService
class ProductionConfig
class ProfileRepository
class ProfileUseCase
class ProviderEvent
class ProviderRef
class PushManager(@JvmField val context: Context?, @JvmField val messageConfig: MessageConfig?, @JvmField val messagingService: MessagingService?) : AnalyticsEvents
class RecentSearchStore
class ReportRepository
class Repository2
class RequestInterceptor
class RequestSigner
class SavedSearchRepository(@JvmField val eventBus: EventBus?)
class SavedSearchStore
class SavedSearchUseCase
class ScreenParams
class ScreenRouter
class ScreenTracker
class SearchCoordinator
class SearchDao(@JvmField val database: AppDatabase?)
class SearchEventTracker
class SearchFilterCache
class SearchFilterState
class SearchIndex
class SearchInteractor
class SearchLocalSource
class SearchMapper
class SearchPagingSource
class SearchPreferences
class SearchQueryMapper
class SearchRemoteSource
class SearchRepository3(@JvmField val accountRepository2: AccountRepository2?)
class SearchUseCase(@JvmField val dispatchers: CoroutineDispatchers?)
class SearchViewModelState
class SecondaryService
class SecurityService(@JvmField val securityApi: SecurityApi?)
class ServiceBundle(@JvmField val deepLinkRegistry: DeepLinkRegistry?, @JvmField val authRemote: AuthRemote?, @JvmField val configLoader: ConfigLoader?, @JvmField val authConfigRepository: AuthConfigRepository?, @JvmField val networkClient: NetworkClient?, @JvmField val networkStore: NetworkStore?, @JvmField val appConfigProvider: AppConfigProvider?, @JvmField val sessionInfo: SessionInfo?, @JvmField val analytics: Analytics?, @JvmField val cache: Cache?, @JvmField val logging: Logging?, @JvmField val tracker: Tracker?, @JvmField val messagingService: MessagingService?)
class ServiceCoordinator(@JvmField val contextServices: ContextServices?, @JvmField val eventRouter: EventRouter?)
class SessionService
class SessionStorage
class SessionValidator
class SettingsStore(@JvmField val sharedPreferences: SharedPreferences?)
class ShareManager
class SharedPrefsProvider
class StartupTask
class StatusErrorMapper(@JvmField val kind: Int?)
class StorageRepository
class StoreDao(@JvmField val appDatabase: AppDatabase?)
class StringStorage
class TestFeatureFlags
class ThemeProvider
class ThemeRepository
class TimeProvider
interface TokenProvider
class TrackerGroup(@JvmField val trackers: List<*>?)
class TrackingApi
class TrackingService
class UserPreferencesStore(@JvmField val preferences: SharedPreferences?)
class UserRepositoryDefinition(@JvmField val authRepository: AuthRepository?)
class UserService
class UserStore
interface UsersApi
class UsersApiSource(@JvmField val usersApiClient: UsersApiClient?)
class UsersRemoteSource(@JvmField val usersApi: UsersApi?)
class ViewModelDeps(@JvmField val currentUserProvider: Any?, @JvmField val resourceProvider: ResourceProvider?, @JvmField val navigator: unnamed.routing.Navigator?, @JvmField val function1: Function1<*, *>?, @JvmField val logger2: Logger2?, @JvmField val networkMonitor: NetworkMonitor?) : LanguageSwitcher

/** The retrofit service of the users API that ApiClientHolder.apiOf builds (ServiceFactory2 6). */
interface UsersApiClient

/** The application's context as the start's definitions hand it on (DefinitionFactory 3, ModuleFactory 5). */
class AppContextHolder @JvmOverloads constructor(
    @JvmField val context: Context?,
    @JvmField val userProperties: Any? = null,
    @JvmField val consentManager: ConsentManager2? = null,
    @JvmField val keys: Set<*>? = null,
)

/** A module contract that its implementations are bound under (DispatchFunction 23). */
interface AppModule

class AppService
class AuthService

class AuthSource(
    @JvmField val usersRemoteSource: UsersRemoteSource?,
    @JvmField val authRemoteSource: AuthRemoteSource?,
    @JvmField val userPreferences: UserPreferencesStore?,
    @JvmField val dispatchers: CoroutineDispatchers?,
    @JvmField val sessionStore: SessionStore2?,
)

/** A portal host's base URL (DefinitionFactory's last kind: "https://<name>.listings.example/"). */
class BaseUrl(@JvmField val url: String?)

class Cache

/** The locale service that SuspendBranchLambda 15 applies the language with. */
class CacheService(@JvmField val localeApplier: Any? = null)

class ChannelState

class ClientInfo(@JvmField val userAgent: String?, @JvmField val appVersion: String?, @JvmField val extra: Any?)

class ClientSettings

/** The clock that the sign-in controller stamps its sessions with. */
class ClockSource {
    fun get(): Long = System.currentTimeMillis()

    companion object {
        @JvmField
        val provider = ClockSource()
    }
}

/** The Koin definition of [ClockSource] (DependencyModuleBlock 25). */
class ClockConfig(unused: Byte, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, parameters: Any?): Any? = ClockSource()
}

open class CookieStore

class DeepLinkRegistry(@JvmField val source: DeepLinkSource?)

/** A provider of the provider registry (the registry's only entry). */
interface Provider
class DefaultProvider : Provider

/** Kotlin's sequence calls as ProviderRegistry spells them. */
object IteratorSequence {
    @JvmStatic
    fun asSequence(iterator: Iterator<*>): Sequence<*> = iterator.asSequence()
}

object ImmutableLists {
    @JvmStatic
    fun toList(sequence: Sequence<*>): List<*> = sequence.toList()
}

class DetailViewModel(
    @JvmField val screenParams: ScreenParams?,
    @JvmField val resources: ResourceProvider?,
    @JvmField val deviceInfo: DeviceInfo?,
    @JvmField val detailRepository: DetailRepository?,
    @JvmField val sessionManager: SessionManager?,
    @JvmField val featureFlags: FeatureFlags?,
    @JvmField val networkMonitor: NetworkMonitor?,
    @JvmField val callback: Function1<*, *>?,
)

/** Maps an error (HttpErrorMapper is one). */
interface ErrorHandler

class EventReporter
class EventStore

/** The experiments' feature flags (OptimizelyFeatureChecker is one). */
/** The app's feature flags (the experiments' check in a release build: PermissionChecker2 = OptimizelyFeatureChecker). */
interface FeatureFlags {
    fun isEnabled(feature: ComponentInfo): Boolean
}

/** The filters' preferences (WrapperDelegate is one). */
interface FilterStore

/** Ktor's client configuration as FactoryDispatcher 5 starts it. */
class HttpClientBuilder {
    @JvmField
    var cache: Any? = null
}

class ImageLoader

/** Reads a stream's text (FileContentReader); the instance is a Koin definition's value (ComposeSlotDispatcher 18). */
class InputStreamUtils(@JvmField val kind: Int) {
    companion object {
        @JvmStatic
        fun read(stream: InputStream): String = stream.bufferedReader().readText()
    }
}

class ListingSource
class SearchSession

/** A log sink that the no-op logger is bound as (DependencyModuleBlock 25). */
interface LogSink

/** The app's logging: lines go to Timber. */
object Logging {
    @JvmStatic
    fun info(message: String) = Timber.i(message)
}

class ScreenService

class PreferencesStore @JvmOverloads constructor(@JvmField val context: Context? = null, @JvmField val storeConfig: Any? = null)

/** Prices as the detail shows them, e.g. 250.000 €. */
class PriceFormatter {
    companion object {
        @JvmStatic
        fun format(price: Any?): AnnotatedString = AnnotatedString(
            (price as? Number)?.let { NumberFormat.getIntegerInstance(Locale("es", "ES")).format(it) + " €" } ?: price?.toString().orEmpty())
    }
}

class ScopeSource
class SessionConfig

/** Google sign-in's API as the sign-in client takes it. */
object SignInApis {
    @JvmField
    val googleSignIn = Auth.GOOGLE_SIGN_IN_API
}

class StartupInitializer(@JvmField val settingsStore: SettingsStore?) {
    /** The "Language" settings store, as LanguageRepository reads it (SAVED_LANGUAGE). */
    @JvmField val storage: SettingsStore? = settingsStore
}
class StaticScope(@JvmField val kind: Int)
class UserPreferences(@JvmField val preferences: SharedPreferences?, @JvmField val gson: Gson?)
class UserState(@JvmField val context: Context? = null)

object AdsConfig
object BuildDefaults
/** The empty list of bindings (DefinitionDispatcher 25). */
class EmptyBindings {
    companion object {
        @JvmField
        val INSTANCE = EmptyBindings()
    }
}
class Tracker
class GoogleApiHandler

/** The session's Cookie header for the portal's domain (Koin's COOKIE_DOMAIN); SessionStore2 reads HSession from it. */
class CookieConfig(@JvmField val domain: String?) {
    /** The header's text: name=value pairs separated by "; ". */
    @JvmField
    var cookieString: String = ""

    companion object {
        @JvmStatic
        fun parseCookies(header: String): LinkedHashMap<String, String?> =
            header.split(';').map { it.trim() }.filter { it.isNotEmpty() }
                .associateTo(LinkedHashMap()) { it.substringBefore('=') to it.substringAfter('=', "") }
    }
}

/** The login's token factory, bound as its TokenProvider (DependencyModuleBlock 22). */
class TokenFactory : TokenProvider

/** The feature consent kept in SHARED_PREFERENCES_FEATURES (ServiceFactory 3). */
class ConsentManager(@JvmField val permissionChecker: PermissionChecker2?, @JvmField val preferences: SharedPreferences?)

/** The portal's HTTP client (KtorNetworkClient is one). */
interface NetworkClient
class StartupRepository
class CacheManager
class LoginRepository
class DatabaseHelper
class EventTracker
class MortgageRepository
class MortgageApi

/** The owner of the crash reporter: the service that it reports to (CrashReporter reads it). */
class TaskRunner(@JvmField val service: Any?)

/** A value missing from a definition's parameters (ServiceFactory 10, FactoryDispatcher). */
class MissingDependencyException(message: String) : RuntimeException(message)
class UriBuilder
class ListingCache
class ListingStore
class ListingFetcher
class ListingQueue
class ListingsSubmitter
class FeatureModuleTwo

/** A named type's arguments: its owner, name and argument list (NamedArgumentsType is one). */
open class ArgumentListType(@JvmField val owner: TypeOwner?, @JvmField val name: String?, @JvmField val arguments: List<*>?)
interface TypeOwner

/** Where the app's font comes from (FontProvider loads it from its [DrawScope]). */
abstract class FontSource {
    abstract fun load(): FontResult
}
interface DrawScope {
    fun loadFont(): FontResult
}
class FontResult
