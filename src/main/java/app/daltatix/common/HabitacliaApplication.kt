/*
 * Starts dependency injection and logging when the process starts, runs the app's init tasks, then
 * decides how to bring up a user session. The lazily built startup component supplies every
 * collaborator used here. It also holds the disposables that keep the Rx subscriptions. If a
 * legacy install is detected, the device id is copied from the old INSTALLATION file and any
 * stored credentials in the old UserDto table drive registration and login. Otherwise the current
 * device id is reported and a saved user is resumed or a new one started.
 */
package app.daltatix.common

import android.app.Application
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.core.context.startKoin
import org.koin.core.qualifier.named
import timber.log.Timber
import unnamed.AppStartup
import unnamed.DeviceRegistrationCallback
import unnamed.ErrorConsumer
import unnamed.InitOptions
import unnamed.InitTasksBlock
import unnamed.KoinSetup
import unnamed.LegacyCredentials
import unnamed.LoginCallback
import unnamed.onInit
import unnamed.StartupComponent
import unnamed.StartupFactory
import unnamed.UserCredentials
import unnamed.WafTokenProvider

/**
 * onCreate runs its steps in a fixed order: Koin before the debug flag lookup, loggers before
 * startup work, init wiring before tasks run.
 */
class HabitacliaApplication : Application() {

    /**
     * Built at most once across threads on first read of value; onCreate reads it after Koin has
     * started.
     */
    @JvmField
    val dependencies: Lazy<StartupComponent> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, StartupFactory(2, this))

    override fun onCreate() {
        super.onCreate()

        val koinSetup = KoinSetup(this, this)
        // A second start fails rather than replace the global instance.
        val builder = startKoin(koinSetup)
        val koin = builder.koin
        // Resolved only after eager instances exist. The provider is fetched from the root scope
        // and registered as a property under a name.
        koin.setProperty("WafTokenProvider", koin.get<WafTokenProvider>())

        val debugQualifier = named("isDebugBuild")
        // Resolves a Boolean bound under the "isDebugBuild" qualifier, so Koin must already be
        // started above.
        if (get<Boolean>(debugQualifier)) {
            Timber.plant(Timber.DebugTree())
        }

        // The cast requires the factory to produce an AppStartup, or a ClassCastException ends
        // onCreate.
        val startup = dependencies.value as AppStartup
        Timber.plant(startup.reporterWrapper.value)
        startup.strictMode.value.apply()

        val initConfig = startup.onAppInit.value
        val initializer = initConfig.initializer
        val scheduler = initConfig.scheduler
        val tasks = initConfig.tasks
        val postTasks = initConfig.postTasks
        val options = InitOptions(initConfig.primaryOption, initConfig.secondaryOption)
        val listeners = initConfig.listeners
        // The initializer must hold scheduler, tasks, options and listeners before any task's
        // onInit receives it.
        initializer.scheduler = scheduler
        initializer.tasks = tasks
        initializer.options = options
        initializer.listeners = listeners
        // Each task's onInit runs synchronously in list order; the per-task log line appears only
        // when debugTag is set.
        for (task in tasks) {
            task.onInit(initializer)
            if (initializer.debugTag != null) {
                Timber.d("onInit | " + task.javaClass.simpleName)
            }
        }
        // The launched block receives the same tasks plus postTasks, after every onInit call has
        // finished.
        initializer.launch { InitTasksBlock(initializer, tasks, scheduler, postTasks, null, 0).invoke() }

        val installationCheck = startup.legacyInstallationCheck.value
        val legacyFiles = installationCheck.legacyFiles
        // Null both when the file is absent and when reading it throws; the error is only logged.
        val installationId: String? = try {
            val storage = legacyFiles
            val installationFile = File(storage.directory, "INSTALLATION")
            if (installationFile.exists()) installationFile.readText(Charsets.UTF_8) else null
        } catch (e: Exception) {
            Timber.e("An error has been occurred while accessing legacy installationFile")
            null
        }
        val storedDeviceId = installationCheck.devicePreferences.getString("DEVICE_ID", null)
        // Holds the legacy store file only when it exists, so the migration check below needs no
        // further I/O for it.
        val legacyStoreFile: File? = try {
            val storage = legacyFiles
            val storeFile = File(storage.directory, "Habitaclia.store")
            if (storeFile.exists()) storeFile else null
        } catch (e: Exception) {
            Timber.e("An error has been occurred while accessing legacy installationFile")
            null
        }

        // A previous install left an installation id and a store file, but no device id was migrated yet
        if (!installationId.isNullOrEmpty() && storedDeviceId.isNullOrEmpty() && (legacyStoreFile?.exists() ?: false)) {
            // Migration path: installation id present, no DEVICE_ID preference yet, and the legacy
            // store file exists.
            val migration = startup.legacyDeviceIdMigration.value
            val migrationFiles = migration.legacyFiles
            // Reads INSTALLATION again through the migration's own file source; a null result
            // skips storing a device id.
            val legacyDeviceId: String? = try {
                val storage = migrationFiles
                val installationFile = File(storage.directory, "INSTALLATION")
                if (installationFile.exists()) installationFile.readText(Charsets.UTF_8) else null
            } catch (e: Exception) {
                Timber.e("An error has been occurred while accessing legacy installationFile")
                null
            }
            if (legacyDeviceId != null) {
                val devicePreferences = migration.devicePreferences
                // Saves the id to preferences asynchronously via apply() and hands the same id to
                // the device id store.
                devicePreferences.edit().putString("DEVICE_ID", legacyDeviceId).apply()
                migration.deviceIdStore.setDeviceId(legacyDeviceId)
            }

            val disposables = startup.rxDisposables
            // Only the first UserDto row is read; the cursor is closed in finally even when
            // reading throws.
            val readableDatabase: SQLiteDatabase = startup.legacyUserDatabase.value.readableDatabase
            var cursor: Cursor? = null
            val legacyCredentials: LegacyCredentials? = try {
                cursor = readableDatabase.rawQuery("select * from UserDto LIMIT 1", null)
                val userName: String?
                val password: String?
                if (cursor.moveToFirst()) {
                    userName = cursor.getString(cursor.getColumnIndex("UserName"))
                    password = cursor.getString(cursor.getColumnIndex("Password"))
                } else {
                    userName = null
                    password = null
                }
                // An empty or null UserName yields no credentials, e.g. a row with UserName ""
                // leads to the new-user branch at 165; a null Password is kept.
                if (userName != null && userName.length != 0) LegacyCredentials(userName, password) else null
            } catch (e: Exception) {
                null
            } finally {
                cursor?.close()
            }

            var credentials: UserCredentials? = null
            if (legacyCredentials != null) {
                credentials = UserCredentials(legacyCredentials.userName, legacyCredentials.password)
            }
            if (credentials != null) {
                val password = credentials.password
                val userName = credentials.userName
                // Since names are never empty here, this branch needs a non-empty password:
                // ("ana", "x") registers and logs in, while ("ana", null) or ("ana", "") take
                // guest registration only at 158.
                if (userName.length <= 0 || password != null && password.length != 0) {
                    val deviceId = startup.getDevice().id
                    val registrationObserver = startup.deviceRegistrationUseCase.value.getUserGuest(deviceId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(DeviceRegistrationCallback(startup, deviceId, this, 0), ErrorConsumer(27))
                    disposables.add(registrationObserver)

                    val loginUseCase = startup.loginUseCase.value
                    // The onSubscribe consumer receives the subscription before any login result
                    // reaches the login callbacks.
                    val loginObserver = loginUseCase.loginUser(userName, password!!)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(startup)
                        .subscribe(LoginCallback(startup, this, 0), LoginCallback(startup, this, 1))
                    disposables.add(loginObserver)
                    // Ends onCreate so the guest-only registration below does not also run.
                    return
                }
                val deviceId = startup.getDevice().id
                val registrationObserver = startup.deviceRegistrationUseCase.value.getUserGuest(deviceId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(DeviceRegistrationCallback(startup, deviceId, this, 2), ErrorConsumer(26))
                disposables.add(registrationObserver)
            } else {
                // No usable legacy credentials: the new-user use case is invoked before a new user
                // is started for this device.
                startup.createNewUserUseCase.value()
                startup.startNewUser(startup.getDevice().id, this)
            }
        } else {
            // Normal path when no migration is needed: the device id is reported and logged before
            // the user is chosen.
            val deviceId = startup.getDevice().id
            // An existing non-blank DeviceId session cookie is left as is. A missing one is treated
            // like a blank value.
            startup.deviceIdReporter.value.setDeviceId(deviceId)
            Timber.d("DeviceId is: " + deviceId)
            // A session user id of -1 counts as no session and always starts a new user.
            if (startup.userIdPreferences.value.getSessionUserId() != -1) {
                // Preference order: logged legacy user first, then a stored guest id, with only
                // values above 0 accepted, then a new user.
                if (startup.legacyUserCheck.value.isUserLogged()) {
                    startup.resumeUser(startup.legacyUserIdStore.value.getUserId(), this, deviceId)
                } else if (startup.userIdStore.value.getUserGuestId() > 0) {
                    startup.resumeUser(startup.userIdStore.value.getUserGuestId(), this, deviceId)
                } else {
                    startup.startNewUser(deviceId, this)
                }
            } else {
                startup.startNewUser(deviceId, this)
            }
        }
    }
}
