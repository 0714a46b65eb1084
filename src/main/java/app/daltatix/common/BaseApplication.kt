/*
 * Starts dependency injection and logging when the process starts. It then either migrates legacy
 * device and session data once or restores the current session. Both paths aim to end with a user
 * id, registered or guest, which is paired with the device id to register for push notifications.
 * Network and storage work runs as RxJava streams subscribed on the io scheduler, with results
 * handled on the main thread. Every subscription is collected in one shared CompositeDisposable.
 */
package app.daltatix.common

import android.app.Application
import app.daltatix.account.di.userGuestModule
import app.daltatix.account.di.userModule
import app.daltatix.account.domain.GetLegacyUserLoggedUseCase
import app.daltatix.account.domain.GetUserGuestIdUseCase
import app.daltatix.account.domain.GetUserGuestMigrationUseCase
import app.daltatix.account.domain.GetUserIdUseCase
import app.daltatix.account.domain.IsAnyUserLoggedUseCase
import app.daltatix.account.domain.IsUserLoggedUseCase
import app.daltatix.account.domain.MigrateUserLoggedFromSocialUseCase
import app.daltatix.account.domain.model.UserLegacyMigration
import app.daltatix.common.di.applicationModule
import app.daltatix.common.di.authenticationModule
import app.daltatix.common.domain.DeleteMigrationLegacyFilesUseCase
import app.daltatix.common.domain.GetDeviceIdUseCase
import app.daltatix.common.domain.IsDeviceUpdateNeededUseCase
import app.daltatix.common.domain.IsMigrationNeededUseCase
import app.daltatix.common.domain.MigrateDeviceIdUseCase
import app.daltatix.common.domain.SetDeviceIdUseCase
import app.daltatix.common.domain.UpdateGuestDeviceUseCase
import app.daltatix.container.di.containerModule
import app.daltatix.login.di.loginModule
import app.daltatix.login.domain.usecase.UserGuestLoginUseCase
import app.daltatix.login.domain.usecase.UserLoginMigrationUseCase
import app.daltatix.messaging.NotificationChannels
import com.google.firebase.iid.FirebaseInstanceId
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import timber.log.Timber

class BaseApplication : Application() {

    /**
     * Each `by inject()` resolves lazily on first read, so none of these may be touched before
     * initKoin has started Koin in onCreate.
     */
    private val getDeviceIdUseCase: GetDeviceIdUseCase by inject()
    private val updateGuestDeviceUseCase: UpdateGuestDeviceUseCase by inject()
    private val getUserGuestIdUseCase: GetUserGuestIdUseCase by inject()
    private val userGuestLoginUseCase: UserGuestLoginUseCase by inject()
    private val isAnyUserLoggedUseCase: IsAnyUserLoggedUseCase by inject()
    private val isUserLoggedUseCase: IsUserLoggedUseCase by inject()
    private val getUserIdUseCase: GetUserIdUseCase by inject()
    private val isMigrationNeededUseCase: IsMigrationNeededUseCase by inject()
    private val migrateDeviceIdUseCase: MigrateDeviceIdUseCase by inject()
    private val getLegacyUserLoggedUseCase: GetLegacyUserLoggedUseCase by inject()
    private val userLoginMigrationUseCase: UserLoginMigrationUseCase by inject()
    private val getUserGuestMigrationUseCase: GetUserGuestMigrationUseCase by inject()
    private val deleteMigrationLegacyFilesUseCase: DeleteMigrationLegacyFilesUseCase by inject()
    private val migrateUserLoggedFromSocialUseCase: MigrateUserLoggedFromSocialUseCase by inject()
    private val setDeviceIdUseCase: SetDeviceIdUseCase by inject()
    private val isDeviceUpdateNeededUseCase: IsDeviceUpdateNeededUseCase by inject()

    /**
     * Receives every subscription made in this class through addTo.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate() {
        super.onCreate()
        // Must run first, because the use cases read just below are resolved from the modules
        // registered here.
        initKoin()

        // Both trees stay planted, so every Timber call below is passed to each of them.
        Timber.plant(Timber.DebugTree())
        Timber.plant(CrashlyticsTree())

        // The two branches are exclusive: a launch that migrates does not call setDeviceId or
        // handleAppSession.
        if (isMigrationNeededUseCase.isNeeded()) doMigration()
        else initApp()
    }

    private fun initApp() {
        // The id is read once, stored through setDeviceId, and then reused for the whole session
        // check.
        val deviceId = getDeviceIdUseCase.getDeviceId()
        setDeviceIdUseCase.setDeviceId(deviceId)

        Timber.d("DeviceId is: $deviceId")
        handleAppSession(deviceId)
    }

    private fun doMigration() {
        // Runs before the session migration, whose branches each read the device id again through
        // getDeviceIdUseCase.
        migrateDeviceIdUseCase.migrate()
        doUserSessionMigration()
    }

    private fun doUserSessionMigration() {
        // No legacy user means nothing to migrate, so the legacy files go and a guest session
        // starts. A non-social user runs the guest lookup and the forced login at once; the guest
        // lookup registers push only while no registered user is logged.
        getLegacyUserLoggedUseCase.getUser()?.let { user ->
            if (user.isLoggedFromSocialMedia()) migrateLegacyUserSessionFromSocialMedia()
            else {
                migrateUserGuestInfo()
                forceLegacyUserLogin(user)
            }
        } ?: deleteLegacyFilesAndDoUserGuestLogin()
    }

    private fun migrateLegacyUserSessionFromSocialMedia() {
        val deviceId = getDeviceIdUseCase.getDeviceId()
        // The guest id fetched for this device is first handed to the social-login migration and
        // then used as the push user id.
        val disposable = getUserGuestMigrationUseCase.getUserGuest(deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ userGuestId ->
                    Timber.d("Obtained userguest with id: $userGuestId")
                    migrateUserLoggedFromSocialUseCase.migrate(userGuestId)
                    initPushNotifications(deviceId, userGuestId)
                }, {
                    // The failure is only logged, with no guest-login fallback, so push
                    // registration does not happen on this path in this launch.
                    Timber.e("An error has been ocurred obtaining userguest")
                })

        disposable.addTo(disposables)
    }

    private fun migrateUserGuestInfo() {
        val deviceId = getDeviceIdUseCase.getDeviceId()
        val disposable = getUserGuestMigrationUseCase.getUserGuest(deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ userGuestId ->
                    Timber.d("Obtained userguest with id: $userGuestId")
                    // The check is made when the guest id arrives, not when the migration started.
                    if (!isUserLoggedUseCase.isUserLogged()) initPushNotifications(deviceId, userGuestId)
                }, {
                    Timber.e("An error has been ocurred obtaining userguest")
                })

        disposable.addTo(disposables)
    }

    private fun deleteLegacyFilesAndDoUserGuestLogin() {
        // The legacy files are removed before the new guest session is requested.
        deleteMigrationLegacyFilesUseCase.deleteFiles()
        doUserGuestLogIn(getDeviceIdUseCase.getDeviceId())
    }

    /**
     * The `!!` assumes a non-social legacy user carries a password; a null one throws here,
     * synchronously, before any subscription exists.
     */
    private fun forceLegacyUserLogin(userLegacy: UserLegacyMigration) {
        val disposable = userLoginMigrationUseCase.loginUser(
                userLegacy.username,
                userLegacy.password!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { deleteMigrationLegacyFilesUseCase.deleteFiles() }
                .subscribe({ userId ->
                    val deviceId = getDeviceIdUseCase.getDeviceId()
                    initPushNotifications(deviceId, userId)
                }, { e ->
                    Timber.e("Migration finished badly: ${e.localizedMessage}")
                    // A failed forced login falls back to a fresh guest session for the same
                    // device.
                    doUserGuestLogIn(getDeviceIdUseCase.getDeviceId())
                })

        disposable.addTo(disposables)
    }

    private fun handleAppSession(deviceId: String) {
        // The branches are checked in order. With no user logged at all, a guest login starts.
        // With a registered user logged, that user's id is used. Otherwise a stored guest id of 5
        // is reused as is, while 0 or a negative value leads to a new guest login.
        when {
            !isAnyUserLoggedUseCase.isAnyUserLogged() -> doUserGuestLogIn(deviceId)
            isUserLoggedUseCase.isUserLogged() -> initPushNotifications(deviceId, getUserIdUseCase.getUserId())
            getUserGuestIdUseCase.getUserGuestId() > 0 -> initPushNotifications(deviceId, getUserGuestIdUseCase.getUserGuestId())
            else -> doUserGuestLogIn(deviceId)
        }
    }

    private fun doUserGuestLogIn(deviceId: String) {
        // On success the id returned by the guest login becomes the push user id.
        val disposable = userGuestLoginUseCase.login(deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ userId -> initPushNotifications(deviceId, userId) },
                        { Timber.e(it) })

        disposable.addTo(disposables)
    }

    private fun initPushNotifications(deviceId: String, userId: Int) {
        // The token fetch completes asynchronously. A failed task registers nothing, and a missing
        // token is passed on as an empty string.
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener { task ->
            if (task.isSuccessful) registerDevice(deviceId, task.result?.token ?: "", userId)
        }

        // Runs right away on every call, without waiting for the token result above.
        NotificationChannels.createAllChannels(this)
    }

    private fun registerDevice(deviceId: String, notificationId: String, userId: Int) {
        // The device record combines the device id, the push token and the user id.
        val device = DeviceBuilder.build(deviceId, notificationId, userId)

        // The update request is only sent when the use case reports it is needed for this exact
        // record.
        if (isDeviceUpdateNeededUseCase.isNeeded(device)) {
            val disposable = updateGuestDeviceUseCase.updateDevice(device)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        Timber.i("Device registered successfully!")
                    }, { Timber.e(it) })

            disposable.addTo(disposables)
        }
    }

    private fun initKoin() {
        startKoin {
            androidLogger()
            // The qualified `this` is required because, inside the startKoin lambda, `this` refers
            // to the Koin application being configured.
            androidContext(this@BaseApplication)
            modules(modules)
        }
    }

    companion object {
        /**
         * Built at most once per process, the first time initKoin reads it.
         */
        private val modules: List<Module> by lazy {
            listOf(
                    applicationModule,
                    containerModule,
                    loginModule,
                    userGuestModule,
                    userModule,
                    authenticationModule)
        }
    }
}
