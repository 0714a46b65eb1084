/*
 * Koin module that wires the account layer as singletons: a preferences-backed local source, two
 * remote sources built from separately qualified Retrofit instances, a legacy helper, local source
 * and repository chain, and the use cases on top. Each get() is resolved by type when that single
 * is first requested, so the order of definitions inside the block does not matter.
 */
package app.daltatix.account.di

import android.content.Context
import app.daltatix.account.data.datasource.local.UserLegacyDbHelper
import app.daltatix.account.data.datasource.local.UserLegacyLocalDataSource
import app.daltatix.account.data.datasource.local.UserLocalDataSource
import app.daltatix.account.data.datasource.remote.UserApiInterface
import app.daltatix.account.data.datasource.remote.UserAuthApiInterface
import app.daltatix.account.data.datasource.remote.UserAuthRemoteDataSource
import app.daltatix.account.data.datasource.remote.UserRemoteDataSource
import app.daltatix.account.data.repository.UserLegacyRepository
import app.daltatix.account.data.repository.UserRepository
import app.daltatix.account.domain.GetLegacyUserLoggedUseCase
import app.daltatix.account.domain.GetUserIdUseCase
import app.daltatix.account.domain.MigrateUserLoggedFromSocialUseCase
import app.daltatix.common.Retrofit
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Changing this name makes UserLocalDataSource read a different preferences file, so values
 * already saved under the old name would no longer be found.
 */
private const val USER_SHARED_PREFERENCES = "SHARED_PREFERENCES_USER"
val userModule = module {
    // Each of the five get() calls is resolved by its parameter type, so each of those types needs
    // exactly one matching definition among the loaded modules.
    single { UserRepository(get(), get(), get(), get(), get()) }
    single { UserLocalDataSource(androidContext().getSharedPreferences(USER_SHARED_PREFERENCES, Context.MODE_PRIVATE)) }
    single { GetUserIdUseCase(get()) }

    // The qualifier has to match the name a Retrofit instance is registered under, or resolving
    // this single fails at runtime.
    single {  UserAuthRemoteDataSource(get<Retrofit>(named("API_AUTH")).build(UserAuthApiInterface::class.java)) }
    single { UserRemoteDataSource(get<Retrofit>(named("API_USERS")).build(UserApiInterface::class.java)) }
    single { UserLegacyDbHelper(androidContext()) }
    single { UserLegacyLocalDataSource(userLegacyDbHelper = get()) }
    single { UserLegacyRepository(userLegacyLocalDataSource = get()) }

    single { GetLegacyUserLoggedUseCase(get()) }

    single { MigrateUserLoggedFromSocialUseCase(get(), get()) }
}
