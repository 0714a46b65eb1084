/*
 * Declares the Koin dependency graph for the app's device, session, network, view and migration
 * objects, so callers ask Koin for a type instead of building it themselves. Each get() inside a
 * definition is resolved by type, plus qualifier where named() is given, only when that definition
 * is first requested, so the order of lines in the block does not matter. Definitions that call
 * androidContext() need Koin to be started with an Android context before they are resolved.
 */
package app.daltatix.common.di

import android.content.Context
import app.daltatix.account.domain.IsAnyUserLoggedUseCase
import app.daltatix.account.domain.IsUserLoggedUseCase
import app.daltatix.common.Retrofit
import app.daltatix.common.data.Clock
import app.daltatix.common.data.DeviceClock
import app.daltatix.common.data.DeviceIdGenerator
import app.daltatix.common.data.datasource.local.LegacyLocalDataSource
import app.daltatix.common.data.datasource.local.SessionLocalDataSource
import app.daltatix.common.data.datasource.local.SystemLocalDataSource
import app.daltatix.common.data.datasource.local.model.mapper.CookieDataMapper
import app.daltatix.common.data.datasource.remote.model.mapper.DeviceRequestMapper
import app.daltatix.common.data.repository.LegacySystemRepository
import app.daltatix.common.data.repository.SessionRepository
import app.daltatix.common.data.repository.SystemRepository
import app.daltatix.common.domain.DeleteMigrationLegacyFilesUseCase
import app.daltatix.common.domain.GetDeviceIdUseCase
import app.daltatix.common.domain.GetDeviceUseCase
import app.daltatix.common.domain.IsDeviceUpdateNeededUseCase
import app.daltatix.common.domain.IsMigrationNeededUseCase
import app.daltatix.common.domain.MigrateDeviceIdUseCase
import app.daltatix.common.domain.SetDeviceIdUseCase
import app.daltatix.common.domain.UpdateGuestDeviceUseCase
import app.daltatix.common.domain.UpdateNotificationIdUseCase
import app.daltatix.common.domain.model.mapper.CookieMapper
import app.daltatix.common.view.StringProvider
import com.google.gson.Gson
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import unnamed.DefaultUrlProvider
import unnamed.UrlProvider

/**
 * Public, unlike the two constants below, so code outside this file can pass them to named() to
 * pick one of the two Retrofit definitions.
 */
const val API_AUTH = "API_AUTH"
const val API_USERS = "API_USERS"
private const val PRIVATE_APP_FILE_DIR = "PRIVATE_APP_FILE_DIR"
private const val SHARED_PREFERENCES_DEVICE = "SHARED_PREFERENCES_DEVICE"

val applicationModule = module {

	// DOMAIN
	factory { GetDeviceIdUseCase(get()) }
	// A factory builds a new instance on every resolution, so these use cases hold no state
	// between callers.
	factory { IsUserLoggedUseCase(get(), get()) }
	factory { UpdateGuestDeviceUseCase(get(), get()) }
	factory { UpdateNotificationIdUseCase(get(), get()) }
	// A single is built once and the same instance is handed to every caller for the life of the
	// Koin container.
	single { DeleteMigrationLegacyFilesUseCase(get()) }
	single { IsDeviceUpdateNeededUseCase(get(), get()) }
	single { IsMigrationNeededUseCase(get(), get()) }
	single { MigrateDeviceIdUseCase(get(), get(), get()) }
	single { SetDeviceIdUseCase(get()) }

	// SYSTEM REPOSITORY
	single { SystemRepository(get(), get()) }
	// The qualifier must match the one on the definition below, because an unqualified get() does
	// not resolve a named definition.
	single { SystemLocalDataSource(get(named(SHARED_PREFERENCES_DEVICE))) }
	single(named(SHARED_PREFERENCES_DEVICE)) {
		// The qualifier string is also used as the preferences file name, and MODE_PRIVATE keeps
		// that file readable only by this app.
		androidContext().getSharedPreferences(SHARED_PREFERENCES_DEVICE, Context.MODE_PRIVATE)
	}
	factory { DeviceIdGenerator() }
	factory { DeviceRequestMapper() }
	factory { GetDeviceUseCase(get(), get()) }

	// COOKIES REPOSITORY
	factory { CookieMapper() }
	factory { CookieDataMapper() }
	single { SessionRepository(get()) }
	single { SessionLocalDataSource(get()) }
	factory { IsAnyUserLoggedUseCase(get()) }

	// NETWORK: the system properties api.auth.endpoint and api.users.endpoint point them elsewhere
	single(named(API_AUTH)) { Retrofit(System.getProperty("api.auth.endpoint", "https://api.homes-portal.example/security/api/")) }
	single(named(API_USERS)) { Retrofit(System.getProperty("api.users.endpoint", "https://api.homes-portal.example/users/api/")) }

	// VIEW
	single { StringProvider(androidContext()) }
	// The explicit type registers this under UrlProvider, so lookups must ask for the interface
	// rather than DefaultUrlProvider.
	single<UrlProvider> { DefaultUrlProvider() }

	// GSON
	single { Gson() }

	// MIGRATION
	single { LegacySystemRepository(get()) }
	single { LegacyLocalDataSource(get(named(PRIVATE_APP_FILE_DIR))) }
	// filesDir is read once, when the definition is first resolved, and then shared as a single.
	single(named(PRIVATE_APP_FILE_DIR)) { androidContext().filesDir }

	// bind also registers the same DeviceClock instance under Clock, so constructor parameters
	// typed as Clock resolve to it.
	single { DeviceClock } bind Clock::class
}
