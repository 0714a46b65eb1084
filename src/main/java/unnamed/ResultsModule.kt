package unnamed

import android.content.Context
import androidx.activity.ComponentActivity
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The results screen's definitions that no module block of the program holds: its router and coordinator, and the
 * results view model's collaborators (DefinitionDispatcher 11); those it shares with the detail come from [detailModule].
 * DispatchFunction 9 registers a ListingApi under FavoriteCollectionRepository; the one here is on the favourites API.
 */
val resultsModule = module {
    includes(detailModule)
    factory { (activity: ComponentActivity, onResult: Function1<Any?, Any?>) -> PropertiesRouter(activity, onResult) }
    factory { params -> PropertiesCoordinator(params.getOrNull<Any>()) }
    factory { SearchDataMapper() }
    factory { SearchConfigProvider() }
    factory { PropertiesTrackingFactory() }
    factory { (context: Context) -> SearchHistoryRepository(context, null, null) }
    factory { AnalyticsTracker2(get(), get()) }
    factory<SearchFilters> { ResultsAnalytics(get()) }
    factory { FavoriteRepository(get<AuthTokenStore>(named("HttpClient"))) }
    factory { FavoriteCollectionRepository(get<AuthTokenStore>(named("HttpClient"))) }
    factory { FavoriteItemCache() }
    factory { TaskScheduler() }
    factory { CookieCache() }
    factory { CookieConfig(get(named("COOKIE_DOMAIN"))) }
    factory { OwnedContext(object : ContextOwner { override val context: Context = androidContext() }) }
    factory { FavoriteCollectionUpdateUseCase(SavedSearchRepositoryImpl(get(), guestStore())) }
    factory { LocalEmailUseCase(guestStore()) }
}

private fun org.koin.core.scope.Scope.guestStore() = KeyValueStore(androidContext().getSharedPreferences("SHARED_PREFERENCES_USER_GUEST", 0))
