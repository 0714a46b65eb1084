package unnamed.di

import org.koin.core.scope.Scope
import unnamed.AnalyticsTracker
import unnamed.ApiClient
import unnamed.ApiServiceFactory
import unnamed.BoundService
import unnamed.CacheManager
import unnamed.ContactFormFactory
import unnamed.ContactRequestMapper
import unnamed.DatabaseHelper
import unnamed.DefinitionFactory2
import unnamed.DependencyScope
import unnamed.FactoryDispatcher
import unnamed.HeaderProvider
import unnamed.HttpClientHolder
import unnamed.LoginRepository
import unnamed.NotificationService
import unnamed.PrimaryService
import unnamed.RequestInterceptor
import unnamed.SecondaryService
import unnamed.ServiceFactory
import unnamed.SessionStorage
import unnamed.StartupRepository
import unnamed.SyncRepository

/*
 * Definitions and types of the module blocks whose names another class of package unnamed already takes: the blocks
 * import these in place of it (SwitchLambda, MultiCaseFunction, FactoryDispatcher, DefinitionFactory2, ModuleFactory,
 * DispatchFunction 3). Each kind builds the type its block registers it for, or hands on to the definition that does.
 */

private fun Any?.scope(): Scope = (this as DependencyScope).scope

/** SwitchLambda's (kinds 12 to 29: contact, search, detail, HTTP modules) and MultiCaseFunction 18's (5 to 7) definitions. */
class DefinitionFactory(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, parameters: Any?): Any? = when (kind) {
        5 -> PrimaryService()
        6 -> SecondaryService()
        7 -> BoundService()
        12 -> DefinitionFactory2(15).invoke(scope, parameters)
        13 -> ContactRequestMapper()
        16 -> ContactFormFactory()
        14, 15, 17, 18, 19, 21 -> FactoryDispatcher(kind).invoke(scope, parameters)
        24 -> ServiceFactory(0).invoke(scope, parameters)
        26 -> 10L * 1024 * 1024
        27 -> ApiServiceFactory()
        28 -> RequestInterceptor()
        29 -> scope.scope().get<unnamed.ScreenConfig>()
        else -> throw IllegalStateException("DefinitionFactory kind $kind")
    }
}

/** SwitchLambda's HTTP module definitions (0, 1). */
class ComponentFactory(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, parameters: Any?): Any? = when (kind) {
        0 -> HeaderProvider()
        1 -> HttpClientHolder()
        else -> throw IllegalStateException("ComponentFactory kind $kind")
    }
}

/** DispatchFunction 3's definitions (5 to 11). */
class DefinitionFunction(unused: Byte, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, parameters: Any?): Any? = when (kind) {
        5 -> StartupRepository()
        6 -> SyncRepository()
        7 -> NotificationService()
        8 -> scope.scope().get<app.daltatix.login.view.presenter.LoginCredentialsPresenter>()
        9 -> CacheManager()
        10 -> unnamed.DefinitionFactory(11).invoke(scope, parameters)
        11 -> AnalyticsTracker()
        else -> throw IllegalStateException("DefinitionFunction kind $kind")
    }
}

class ProviderFunction(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, parameters: Any?): Any? = when (kind) {
        20 -> LoginRepository()
        21 -> DatabaseHelper()
        else -> throw IllegalStateException("ProviderFunction kind $kind")
    }
}

/** The HTTP client that FactoryDispatcher 5 builds from Ktor's configuration. */
class NetworkClient(@JvmField val builder: unnamed.HttpClientBuilder) : unnamed.NetworkClient

/** The error mapper that DefinitionFactory2 22 builds. */
class ErrorHandler : unnamed.ErrorHandler

/** The session store over the session storage (ModuleFactory 28). */
class SessionStore2(@JvmField val storage: SessionStorage)

/** The settings object that FactoryDispatcher 23 builds (unnamed.DefaultSettings is the abstract holder of the defaults). */
class DefaultSettings
