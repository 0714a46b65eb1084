/*
 * Registers the home screen's view model with Koin, together with what it needs: a last-search
 * store over the SHARED_PREFERENCES_LAST_SEARCH preferences, a user store over
 * SHARED_PREFERENCES_USER, and the use cases and URL builder between them. Singles are built once
 * and shared, the two use cases are built anew on each request, and each get() resolves by
 * parameter type.
 */
package unnamed

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The home screen's definitions: its view model (KoinResolverLambda 25) and the stores it reads. */
val homeModule = module {
    single {
        LastSearchLocalDataSource(
            KeyValueStore(androidContext().getSharedPreferences("SHARED_PREFERENCES_LAST_SEARCH", Context.MODE_PRIVATE))
        )
    }
    single { LastSearchRepositoryImpl(get(), LastSearchMapper(LastSearchLocationMapper())) }
    factory { GetLastSearchUseCase(get()) }
    factory { GetSavedSearchUseCase(get()) }
    single {
        UserRepository(UserSession(KeyValueStore(androidContext().getSharedPreferences("SHARED_PREFERENCES_USER", Context.MODE_PRIVATE))))
    }
    single { PaymentService(get()) }
    single { DelegatingHolder(get()) }
    single { ListingUrlBuilder(get(), get(), get()) }
    viewModel {
        HomeViewModel(
            get(), get(), get(), SectionUiMapper(), CategoryUiMapper(), LocationFormatter(), HomeUrlBuilder(get()),
            ListingApiUrlFormatter(), HomeAnalytics(get())
        )
    }
}
