package unnamed

import android.content.Context
import androidx.activity.ComponentActivity
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import router.LegalConditionsRouter
import viewmodel.ContactFormViewModel

/**
 * The detail's, gallery's and contact form's definitions that no module block of the program holds:
 * the detail's router (the activity and its result callback) and user actions, the view models'
 * collaborators, and the contact form with ContactViewModel's collaborators (DefinitionFactory 5 resolves them).
 */
val detailModule = module {
    factory { (activity: ComponentActivity, onResult: Function1<Any?, Any?>) -> PropertyDetailRouter(activity, onResult) }
    factory { params -> UserActionHandler(params.getOrNull<Any>()) }
    factory { CaptchaImageRepository(get()) }
    factory { ReportService(get<AuthTokenStore>(named("HttpClient"))) }
    factory { ScreenConfig() }
    factory { SearchFilterStore() }
    factory { NotesRepository() }
    factory { MortgageConfig() }
    factory { MortgageSettings() }
    factory { ShareService() }
    factory { MessagingService() }
    factory { FavoriteRepository(get<AuthTokenStore>(named("HttpClient"))) }
    // DispatchFunction 6 registers a ListingApi under this key (and a DetailApi under NotesRepository): these win.
    factory { FavoriteCollectionRepository(get<AuthTokenStore>(named("HttpClient"))) }
    factory { AdEventTracker(get()) }
    factory<SearchRepository> { get<SearchListingsRepository>() }
    factory { TaskScheduler() }
    // The contact's ContactViewModel (DefinitionFactory 5) takes the ActivityLauncher that DefinitionFactory 6 builds for the activity.
    factory<ActivityLauncher> { lowered(DefinitionFactory(6), it) }
    factory { ActivityResultBus() }
    factory { ScreenRouter() }
    factory { AdPhoneCallTracker(get()) }

    factory { (context: Context) -> ContactFormViewModel(context, get()) }
    factory { (context: Context) -> LegalConditionsRouter(context) }
    factory { ContactInfoLocalDataSource(KeyValueStore(androidContext().getSharedPreferences("SHARED_PREFERENCES_CONTACT_INFO", 0))) }
    factory { GetContactInfoUseCase(ContactInfoRepositoryImpl(get())) }
    factory { PageRepository(get()) }
    factory { PageTracker(PrefsHolder(androidContext().getSharedPreferences("SHARED_PREFERENCES_CONTACTED", 0))) }
    factory { PageAnalytics() }
    factory { ListingLoader() }
    factory { PageSettings(get()) }
    factory { SessionTokenProvider(ContactInfoRepositoryImpl(get())) }
    factory { SearchSource(ContactLeadRemoteDataSource(get<AuthTokenStore>(named("HttpClient")))) }
}
