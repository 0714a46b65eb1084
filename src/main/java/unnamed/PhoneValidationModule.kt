package unnamed

import android.app.Activity
import com.fenlelia.habitaclia.adinsertion.router.AdInsertionResultCallback
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The ad insertion screen's definitions: its view model and router (the activity hands itself to both). */
val adInsertionModule = module {
    factory { (_: Activity) -> AdInsertionViewModel(get()) }
    factory { (activity: Activity, onResult: (AdInsertionResultCallback) -> Unit) -> AdInsertionRouter(activity, onResult) }
}

/**
 * The phone validation screen's definitions: its view model as the program defines it (DefinitionDispatcher
 * 10) with the presenter's dependencies, the contact API client (FactoryDispatcher 12 to 16, which read
 * the Koin properties that the screen's start-up task registers) and the session's sources.
 */
val phoneValidationModule = module {
    viewModel<PhoneValidationPresenter> {
        registerSessionSettings(getKoin())
        lowered<PhoneValidationPresenter>(DefinitionDispatcher(10), it)
    }
    factory<ContactDependencies> { AnalyticsDependencies(get()) }
    factory<SessionInfo> { ContextStringProvider(androidContext()) }
    factory { IdProvider() }
    factory { ContactScope() }
    factory<ApiClient> { lowered(FactoryDispatcher(12), it) }
    factory<ResponseParser> { lowered(FactoryDispatcher(13), it) }
    factory<ContactApi> { lowered(FactoryDispatcher(14), it) }
    factory<ContactApiHolder> { lowered(FactoryDispatcher(15), it) }
    factory<ContactRepository> { lowered(FactoryDispatcher(16), it) }
    factory { AuthRepository() }
    factory { UserAgentProvider() }
}

/**
 * The screen's start-up task (CoroutineTask 28) builds the presenter, whose API client (FactoryDispatcher 12) reads the
 * session's Koin properties, before it runs CoroutineTask 21, which registers them: the same registration runs here
 * first, so that the first opening finds them (task 21 then registers them again). No session fails as task 21 does.
 */
internal fun registerSessionSettings(koin: org.koin.core.Koin) {
    when (val session = koin.get<AuthRepository>().fetchSession()) {
        is ApiSuccess -> {
            koin.register(PortalEndpoints.base(), "baseURL")
            koin.register(PortalEndpoints.authUrl(), "authURL")
            koin.register(koin.get<UserAgentProvider>().userAgent(), "userAgent")
            koin.register(ImpervaSdkWrapper(), "impervaSdkWrapper")
            koin.register(emptyList<String>(), "protectedUrls")
            koin.register(session.value, "HSession")
            koin.register(ClientType.HABITACLIA, "client")
        }
        is ApiFailure -> throw session.error
    }
}
