package unnamed

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.StrictMode
import app.daltatix.BuildConfig
import app.daltatix.account.data.datasource.local.UserLegacyDbHelper
import app.daltatix.account.di.userGuestModule
import app.daltatix.account.di.userModule
import app.daltatix.account.domain.GetUserGuestIdUseCase
import app.daltatix.account.domain.GetUserGuestMigrationUseCase
import app.daltatix.account.domain.GetUserIdUseCase
import app.daltatix.account.domain.IsUserLoggedUseCase
import app.daltatix.account.domain.MigrateUserLoggedFromSocialUseCase
import app.daltatix.common.CrashlyticsTree
import app.daltatix.common.data.repository.SessionRepository
import app.daltatix.common.di.applicationModule
import app.daltatix.common.di.authenticationModule
import app.daltatix.common.domain.DeleteMigrationLegacyFilesUseCase
import app.daltatix.common.domain.GetDeviceIdUseCase
import app.daltatix.common.domain.GetDeviceUseCase
import app.daltatix.common.domain.IsDeviceUpdateNeededUseCase
import app.daltatix.common.domain.SetDeviceIdUseCase
import app.daltatix.common.domain.UpdateGuestDeviceUseCase
import app.daltatix.container.di.containerModule
import app.daltatix.login.di.loginModule
import app.daltatix.login.domain.usecase.UserGuestLoginUseCase
import app.daltatix.login.domain.usecase.UserLoginMigrationUseCase
import app.daltatix.messaging.NotificationChannels
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.withContext
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import timber.log.Timber

/** What the application's start resolves once, through [StartupFactory]. */
interface StartupComponent

/** The start's own definitions; the use cases come from the older modules that [KoinSetup] loads. */
val startupModule = module {
    single(named("isDebugBuild")) { BuildConfig.DEBUG }
    single { WafTokenProvider() }
    single { AppStartup(get()) }
    factory { DeepLinkResolver(DefaultUrlProvider(), get()) } bind DeepLinkParser::class
    factory { SplashViewModel(get(named("SHARED_PREFERENCES_DEVICE")), get<SessionInfo>(), SplashUserSource({ get() }, get()), get(), get()) }
}

/** Declares the application context and the modules that the start needs. */
class KoinSetup(private val context: Context, private val application: Application) : (KoinApplication) -> Unit {
    override fun invoke(koinApplication: KoinApplication) {
        koinApplication.androidContext(application)
        // The program's module blocks first (ProgramModules.kt): the older generation's and the screens' modules below
        // are loaded after them, so where both define a type the definitions below are the ones resolved.
        koinApplication.modules(programModules)
        koinApplication.modules(
            startupModule, applicationModule, containerModule, loginModule, userGuestModule, userModule, authenticationModule,
            homeModule, suggestModule, accountModule, adInsertionModule, phoneValidationModule, detailModule
        )
        // The analytics start: its vendors, keys, consent manager and configuration (onAppInit).
        koinApplication.modules(analyticsModules)
        koinApplication.modules(resultsModule)
    }
}

/** Resolves the start's component from Koin; the kind tells the component that is asked for. */
class StartupFactory(private val kind: Int, private val application: Application) : () -> StartupComponent {
    override fun invoke(): StartupComponent = GlobalContext.get().get<AppStartup>()
}

class LegacyFiles(val directory: File)

/** The legacy install's files, the device preferences and the session's device id. */
class LegacyInstallation(
    val legacyFiles: LegacyFiles,
    val devicePreferences: SharedPreferences,
    val deviceIdStore: SessionRepository
)

class LegacyCredentials(val userName: String, val password: String?)

class UserCredentials(val userName: String, val password: String?)

class StartupDevice(val id: String)

/** StrictMode logs every violation in debug builds. */
class StrictModeSetup(private val enabled: Boolean) {
    fun apply() {
        if (enabled) {
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build())
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build())
        }
    }
}

/**
 * The init coroutine: the analytics start (SuspendTask 0) waits for the consent status, then builds the Segment client
 * and binds the vendors to it.
 */
class InitTasksBlock(
    private val initializer: AnalyticsConfig,
    private val tasks: List<StreamController>,
    private val scheduler: Integration?,
    private val postTasks: List<Any?>,
    private val continuation: Any?,
    private val label: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        SuspendTask(initializer, ArrayList(tasks), scheduler, postTasks, label).invoke(null)
    }
}

typealias AnalyticsInitializer = AnalyticsConfig

/** Job 0 of [AnalyticsInitCoroutine] (the Segment client's build) as the analytics start runs it. */
@Suppress("UNCHECKED_CAST")
fun BackgroundTask(
    vendors: ArrayList<*>, integration: Integration?, config: AnalyticsConfig, postTasks: List<*>, continuation: Continuation<*>?, kind: Int
): suspend CoroutineScope.() -> Any? =
    AnalyticsInitCoroutine(vendors, integration, config, postTasks, continuation, kind) as suspend CoroutineScope.() -> Any?

/**
 * The start's dependencies: the older generation's use cases that do this work. It keeps the
 * login's subscription with the other start-up disposables.
 */
class AppStartup(private val context: Context) : StartupComponent, KoinComponent, Consumer<Disposable> {
    val rxDisposables = CompositeDisposable()
    val reporterWrapper: Lazy<CrashlyticsTree> = lazy { CrashlyticsTree() }
    val strictMode: Lazy<StrictModeSetup> = lazy { StrictModeSetup(get(named("isDebugBuild"))) }
    val onAppInit: Lazy<SegmentConfig> = inject()
    val legacyInstallationCheck: Lazy<LegacyInstallation> = lazy {
        LegacyInstallation(LegacyFiles(context.filesDir), get(named("SHARED_PREFERENCES_DEVICE")), get())
    }
    val legacyDeviceIdMigration: Lazy<LegacyInstallation> = legacyInstallationCheck
    val legacyUserDatabase: Lazy<UserLegacyDbHelper> = inject()
    val deviceRegistrationUseCase: Lazy<GetUserGuestMigrationUseCase> = inject()
    val loginUseCase: Lazy<UserLoginMigrationUseCase> = inject()
    val createNewUserUseCase: Lazy<() -> Unit> = lazy { { get<DeleteMigrationLegacyFilesUseCase>().deleteFiles() } }
    val deviceIdReporter: Lazy<SetDeviceIdUseCase> = inject()
    val userIdPreferences: Lazy<SessionRepository> = inject()
    val legacyUserCheck: Lazy<IsUserLoggedUseCase> = inject()
    val legacyUserIdStore: Lazy<GetUserIdUseCase> = inject()
    val userIdStore: Lazy<GetUserGuestIdUseCase> = inject()

    fun getDevice() = StartupDevice(get<GetDeviceIdUseCase>().getDeviceId())

    override fun accept(disposable: Disposable) {
        rxDisposables.add(disposable)
    }

    /** Registers the device for the user when its stored data is out of date, and sets up the push channels. */
    fun resumeUser(userId: Int, application: Application, deviceId: String) {
        val device = get<GetDeviceUseCase>().getDevice(userId)
        if (get<IsDeviceUpdateNeededUseCase>().isNeeded(device)) {
            rxDisposables.add(
                get<UpdateGuestDeviceUseCase>().updateDevice(device)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ Timber.i("Device registered successfully!") }, { Timber.e(it) })
            )
        }
        NotificationChannels.createAllChannels(application)
    }

    /** Signs in a guest user for the device, then resumes it. */
    fun startNewUser(deviceId: String, application: Application) {
        rxDisposables.add(
            get<UserGuestLoginUseCase>().login(deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ userId -> resumeUser(userId, application, deviceId) }, { Timber.e(it) })
        )
    }

    fun migrateFromSocialMedia(userGuestId: Int) = get<MigrateUserLoggedFromSocialUseCase>().migrate(userGuestId)

    fun deleteLegacyFiles() = get<DeleteMigrationLegacyFilesUseCase>().deleteFiles()
}

/**
 * The guest user of a migrated device: kind 0 resumes it unless the legacy login has logged its
 * user by then, kind 2 first moves the social session to it.
 */
class DeviceRegistrationCallback(
    private val startup: AppStartup,
    private val deviceId: String,
    private val application: Application,
    private val kind: Int
) : Consumer<Int> {
    override fun accept(userGuestId: Int) {
        Timber.d("Obtained userguest with id: $userGuestId")
        if (kind == 2) startup.migrateFromSocialMedia(userGuestId)
        if (kind == 2 || !startup.legacyUserCheck.value.isUserLogged()) startup.resumeUser(userGuestId, application, deviceId)
    }
}

class ErrorConsumer(private val kind: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e("An error has been ocurred obtaining userguest")
    }
}

/**
 * The legacy login's result, after which the legacy files go: kind 0 resumes the signed-in user,
 * kind 1 (a failure) falls back to a new guest user.
 */
class LoginCallback(private val startup: AppStartup, private val application: Application, private val kind: Int) :
    Consumer<Any> {
    override fun accept(result: Any) {
        startup.deleteLegacyFiles()
        val deviceId = startup.getDevice().id
        if (kind == 0) {
            startup.resumeUser(result as Int, application, deviceId)
        } else {
            Timber.e("Migration finished badly: ${(result as Throwable).localizedMessage}")
            startup.startNewUser(deviceId, application)
        }
    }
}
