/*
 * Koin definition functions pick what to build by an integer kind. Each invoke receives the
 * definition's scope argument, casts it to DependencyScope to reach its Koin Scope, and switches
 * on kind. A kind either constructs an instance, resolving constructor dependencies by type with
 * koin.get, or builds another factory class and passes the same scope and parameters through.
 * Kinds not listed throw IllegalStateException. ModuleSettings maps kinds to BuildConfig values
 * and fixed strings, and LambdaDispatcher forwards to it.
 */
package unnamed

import android.content.Context
import app.daltatix.BuildConfig
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

/*
 * The Koin definitions that the module blocks name under these spellings and whose bodies the program lost: each kind
 * builds the type that its module block registers it for. Where another definition of the program builds the same
 * type, the kind hands on to it (DefinitionFactory, DefinitionFactory2, ServiceFactory).
 */

private fun Any?.scope(): Scope = (this as DependencyScope).scope

/** DependencyModuleBlock's definitions 12 to 29 (modules 0, 1, 4, 10, 11, 16). */
class InstanceFactories(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, parameters: Any?): Any? {
        // The cast runs before dispatch, so even kinds with no dependencies need a DependencyScope
        // argument, or the call fails here.
        val koin = scope.scope()
        // Kinds 22, 24 and 28 have no branch and reach the else throw.
        return when (kind) {
            12 -> AuthService()
            13 -> WrappedState(koin.get())
            14 -> DeepLinkSettings(koin.get())
            15 -> SessionManager()
            16 -> EventStore()
            17 -> EventTracker()
            18 -> EventReporter()
            19 -> AdsUseCase()
            20 -> AdsApi()
            21 -> AdsRepository(koin.get())
            23 -> SessionValidator()
            // The SearchListingsRepository definition is resolved from the scope instead of being
            // constructed, so this kind yields whatever that definition yields.
            25 -> koin.get<SearchListingsRepository>()
            // The TaskRunner wraps the AppService resolved from the scope, and the literal string
            // is passed to CrashReporter.
            26 -> CrashReporter(TaskRunner(koin.get<AppService>()), "CrashReporter")
            // A new ServiceFactory is made on each call, and the caller's scope and parameters are
            // passed through unchanged.
            27 -> ServiceFactory(3).invoke(scope, parameters)
            29 -> SearchViewModelState()
            else -> throw IllegalStateException("InstanceFactories kind $kind")
        }
    }
}

/** DependencyModuleBlock's definitions 2 to 29 (modules 1, 4, 7, 10). */
class InstanceProviders(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, parameters: Any?): Any? {
        val koin = scope.scope()
        // Kinds 6 and 21 have no branch and throw.
        return when (kind) {
            2 -> EventBus(koin.get())
            // A forwarded kind need not match this one. For example, kind 3 asks DefinitionFactory
            // for 9, and kind 18 asks for 22.
            3 -> DefinitionFactory(9).invoke(scope, parameters)
            4 -> EventViewModel()
            5 -> DefinitionFactory(5).invoke(scope, parameters)
            7 -> DefinitionFactory2(9).invoke(scope, parameters)
            8 -> DefinitionFactory(8).invoke(scope, parameters)
            9 -> ImageLoader()
            10 -> ApiInterceptor()
            11 -> DefinitionFactory(11).invoke(scope, parameters)
            12 -> AppConfig()
            13 -> TimeProvider()
            14 -> DefinitionFactory(14).invoke(scope, parameters)
            15 -> DebugSettings()
            16 -> AppStartup(koin.androidContext())
            17 -> koin.get<TaskScheduler>()
            18 -> DefinitionFactory(22).invoke(scope, parameters)
            19 -> SharedPrefsProvider()
            // The named preferences file is opened in private mode through the Android context
            // held by Koin.
            20 -> koin.androidContext().getSharedPreferences("SHARED_PREFERENCES_DEVICE", Context.MODE_PRIVATE)
            22 -> ApiCallAdapter(null)
            // The http.agent property can be absent, and orEmpty turns that null into an empty
            // string.
            23 -> System.getProperty("http.agent").orEmpty()
            24 -> UserAgentProvider()
            25 -> DefinitionFactory(25).invoke(scope, parameters)
            26 -> CookieStore()
            27 -> HeaderProvider()
            // The result is a one-element list holding the AscCookieInterceptor from the scope.
            28 -> listOf(koin.get<AscCookieInterceptor>())
            // DefinitionFactory kind -1 must return a BaseUrl, or this cast fails before the
            // builder is made.
            29 -> RetrofitBuilder((DefinitionFactory(-1).invoke(scope, parameters) as BaseUrl).url)
            else -> throw IllegalStateException("InstanceProviders kind $kind")
        }
    }
}

/** DependencyModuleBlock's definitions 0 to 19 (modules 16, 17, 20, 22, 25, 26). */
class InstanceSuppliers(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, parameters: Any?): Any? {
        val koin = scope.scope()
        // Kinds 6 and 7 have no branch and throw.
        return when (kind) {
            0 -> SearchFilterState()
            1 -> ActivityBindings()
            2 -> ProfileRepository()
            3 -> PreferencesRepository()
            4 -> MortgageRepository()
            5 -> MortgageApi()
            8 -> TokenFactory()
            9 -> ConfigCache()
            10 -> ThemeProvider()
            11 -> FontProvider(koin.get())
            12 -> LocaleManager()
            13 -> StringStorage()
            14 -> DefinitionFactory2(6).invoke(scope, parameters)
            15 -> NoOpImplementation()
            // AdsConfig is returned as is, not constructed.
            16 -> AdsConfig
            // One dependency comes from the scope, while both mappers are created new on each
            // call.
            17 -> ListingSubmitter(koin.get(), OperationKindMapper(), PropertyKindMapper())
            18 -> DefinitionFactory2(12).invoke(scope, parameters)
            19 -> ImageResizer()
            else -> throw IllegalStateException("InstanceSuppliers kind $kind")
        }
    }
}

/** SwitchLambda's definitions 0 to 14 (the search and detail data modules 10 and 14, the analytics module 26). */
class InstanceFactory(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, parameters: Any?): Any? {
        val koin = scope.scope()
        return when (kind) {
            0 -> SearchInteractor()
            1 -> SearchCoordinator()
            2 -> SearchRemoteSource()
            3 -> SearchQueryMapper()
            4 -> SearchConfig()
            5 -> ListingSource()
            6 -> ModelMapper()
            7 -> SearchSession()
            8 -> SearchFilterCache()
            9 -> ClientSettings()
            10 -> SearchPreferences()
            // Both arguments are resolved by the types SessionRepository's constructor expects.
            11 -> SessionRepository(koin.get(), koin.get())
            12 -> DetailRepository(koin.get())
            13 -> PhotoLoader(koin.get())
            14 -> EventNameMapper(0)
            else -> throw IllegalStateException("InstanceFactory kind $kind")
        }
    }
}

/** SwitchLambda 10's definitions 22 to 29 (the search data module). */
class BeanFactory(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, parameters: Any?): Any? {
        val koin = scope.scope()
        return when (kind) {
            // Each of the five arguments is resolved from the scope by its parameter type, in
            // order.
            22 -> SearchListingsRepository(koin.get(), koin.get(), koin.get(), koin.get(), koin.get())
            23 -> EmailStore()
            24 -> RecentSearchStore()
            25 -> SearchFilterStore()
            26 -> AccountRepository(koin.get(), koin.get())
            27 -> SavedSearchStore()
            28 -> SearchLocalSource()
            29 -> SearchEventTracker()
            else -> throw IllegalStateException("BeanFactory kind $kind")
        }
    }
}

/** DispatchFunction's definitions 0 to 11 (modules 20, 22, 23) and SwitchLambda's HTTP module (0, 1). */
class ComponentFactory(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * No cast runs up front, so only kind 4 needs a DependencyScope. The other kinds accept any
     * scope argument, and kind 3 throws.
     */
    override fun invoke(scope: Any?, parameters: Any?): Any? = when (kind) {
        0 -> EventBusService()
        1 -> NamedArgumentsType(null, "", emptyList<Any>())
        2 -> EventRouter()
        4 -> NetworkService(scope.scope().get())
        5 -> NetworkStore()
        6 -> CacheService()
        7 -> PageAnalytics()
        // The same arguments go to a new FactoryDispatcher of kind 5.
        8 -> FactoryDispatcher(5).invoke(scope, parameters)
        9 -> DeviceService()
        10 -> ConfigService2()
        11 -> AppService()
        else -> throw IllegalStateException("ComponentFactory kind $kind")
    }
}

/** ModuleDefinitionDispatcher 12's definitions: the app's settings. */
class LambdaDispatcher(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The cast runs before ModuleSettings sees the kind, so even constant settings need a
     * DependencyScope argument.
     */
    override fun invoke(scope: Any?, parameters: Any?): Any? = ModuleSettings.value(kind, scope.scope())
}

/** The module blocks' spellings of DependencyModuleBlock, by the same id (DefaultStyle, ConfigurationHolder). */
class StyleLambda(id: Int) : Function1<Any?, Any?> by DependencyModuleBlock(id)

/**
 * Both invocation and result come from a DependencyModuleBlock built with the same id, one block
 * per ConfigureStep.
 */
class ConfigureStep(id: Int) : Function1<Any?, Any?> by DependencyModuleBlock(id)

/** The app's settings that ModuleDefinitionDispatcher 12 names (isBetaBuild, versionName, COOKIE_DOMAIN, ...), by kind. */
object ModuleSettings {
    @JvmStatic
    fun value(kind: Int, koin: Scope): Any? = when (kind) {
        // The comparison is exact and case-sensitive, so a build type of "Beta" gives false.
        0 -> BuildConfig.BUILD_TYPE == "beta"
        1 -> BuildConfig.BUILD_TYPE == "qa"
        2 -> BuildConfig.VERSION_NAME
        // The Int is returned boxed as Any?, so readers must cast it back.
        3 -> BuildConfig.VERSION_CODE
        4 -> BuildConfig.APPLICATION_ID
        5 -> AnalyticsHolder()
        6 -> "android"
        7 -> BuildConfig.COOKIE_DOMAIN
        8 -> NotificationChannelSetup()
        // Only this kind uses the scope. It reads the package name from the Android context held
        // by Koin.
        9 -> koin.androidContext().packageName
        10 -> "homesite"
        else -> throw IllegalStateException("setting kind $kind")
    }
}
