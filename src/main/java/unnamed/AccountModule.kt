package unnamed

import android.app.Activity
import com.fenlelia.habitaclia.account.router.AccountResultCallback
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/** Runs a lowered Koin definition (a Function2 of scope and parameters) as Koin's definitions do. */
@Suppress("UNCHECKED_CAST")
fun <T> Scope.lowered(definition: Any, parameters: ParametersHolder): T =
    KoinAdapters.definition(definition).invoke(this, parameters) as T

/**
 * The account screen's definitions: its view model as the program defines it (ServiceFactory 9, a
 * factory as in ModuleDefinitionDispatcher 5), the router and dialog store that the activity gets,
 * and the view model's dependencies.
 */
val accountModule = module {
    factory<AccountViewModel> { lowered(ServiceFactory(9), it) }
    factory { (activity: Activity, onResult: (AccountResultCallback) -> Unit) -> AccountRouter(activity, onResult) }
    factory { (activity: Activity) -> AccountStore(activity) }
    factory { AccountRepository(get(), get()) }
    factory { RedisProtocol2(ContextStringProvider(androidContext()), get()) }
    factory { SessionManager() }
    factory { LoginManager.getInstance() }
    factory { HomeAnalytics(get()) }
    factory { AppNavigator() }
    factory { PreferencesReader() }
    factory { PreferencesWriter() }
    factory { UserSessionStore(get<UserRepository>().session) }
    factory { LanguageUpdater() }
    factory { LanguagesProvider() }
    factory { ReminderListViewModel() }
}
