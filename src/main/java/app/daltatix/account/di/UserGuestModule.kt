/*
 * Koin module that wires the guest-user account pieces: use cases, repository, local and remote
 * data sources, and mappers, each resolved by type through get(). Remote data sources are
 * singletons built from qualified Retrofit bindings, while everything else is a factory that is
 * recreated on each injection.
 */
package app.daltatix.account.di

import android.content.Context
import app.daltatix.account.data.datasource.local.UserGuestLocalDataSource
import app.daltatix.account.data.datasource.remote.UserGuestAuthApiInterface
import app.daltatix.account.data.datasource.remote.UserGuestAuthRemoteDataSource
import app.daltatix.account.data.datasource.remote.UserGuestApiInterface
import app.daltatix.account.data.datasource.remote.UserGuestRemoteDataSource
import app.daltatix.account.data.datasource.remote.model.mapper.UserMapper
import app.daltatix.account.data.datasource.remote.model.mapper.UserTokenMapper
import app.daltatix.account.data.repository.UserGuestRepository
import app.daltatix.account.domain.GetUserGuestIdUseCase
import app.daltatix.account.domain.GetUserGuestMigrationUseCase
import app.daltatix.common.Retrofit
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Used both as the Koin qualifier and as the SharedPreferences file name, so the two stay in step.
 */
private const val SHARED_PREFERENCES_USER_GUEST = "SHARED_PREFERENCES_USER_GUEST"

val userGuestModule = module {
    factory { GetUserGuestIdUseCase(get()) }
    // The five get() calls are resolved by type, so each constructor parameter type needs exactly
    // one binding.
    factory { UserGuestRepository(get(), get(), get(), get(), get()) }
    factory { UserGuestLocalDataSource(get(named(SHARED_PREFERENCES_USER_GUEST)), get()) }
    // Qualified so that only this preferences file is injected into the local data source;
    // MODE_PRIVATE keeps the file readable only by this app.
    factory(named(SHARED_PREFERENCES_USER_GUEST)) { androidContext()
        .getSharedPreferences(SHARED_PREFERENCES_USER_GUEST, Context.MODE_PRIVATE) }
    // Needs a Retrofit bound under the "API_AUTH" qualifier; single keeps one instance for the
    // whole container.
    single { UserGuestAuthRemoteDataSource(get<Retrofit>(named("API_AUTH")).build(UserGuestAuthApiInterface::class.java)) }
    single { UserGuestRemoteDataSource(get<Retrofit>(named("API_USERS")).build(UserGuestApiInterface::class.java)) }
    factory { UserTokenMapper(get()) }
    factory { UserMapper() }
    factory { GetUserGuestMigrationUseCase(get()) }
}
