package app.daltatix.common

import android.app.Application
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import java.io.File
import unnamed.AppLogger
import unnamed.AppStartup
import unnamed.BackgroundSchedulers
import unnamed.CallbackObserver
import unnamed.ChainedSingle
import unnamed.ConsumerAdapter
import unnamed.CoroutineStarter
import unnamed.DebugLogTree
import unnamed.DeviceRegistrationCallback
import unnamed.ErrorConsumer
import unnamed.FatalErrors
import unnamed.FunctionAdapter
import unnamed.InitLog
import unnamed.InitOptions
import unnamed.InitTasksBlock
import unnamed.KoinAlreadyStartedException
import unnamed.KoinAppBuilder
import unnamed.KoinContextHolder
import unnamed.KoinScope
import unnamed.KoinScopes
import unnamed.KoinSetup
import unnamed.LegacyCredentials
import unnamed.LoginCallback
import unnamed.LoginStep
import unnamed.MainThreadObserver
import unnamed.MainThreadSchedulers
import unnamed.MapUtils
import unnamed.NamedQualifier
import unnamed.OperatorSingle
import unnamed.ResultMapper
import unnamed.StartupComponent
import unnamed.StartupFactory
import unnamed.SubscribeHookObserver
import unnamed.UserCredentials
import unnamed.WafTokenProvider

class HabitacliaApplication : Application() {

    @JvmField
    val dependencies: Lazy<StartupComponent> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, StartupFactory(2, this))

    override fun onCreate() {
        super.onCreate()

        val koinSetup = KoinSetup(this, this)
        // Holding the lock across the check, the assignment and setup makes a second start fail
        // rather than replace the global instance. The instance is published before setup runs, so
        // module code that looks it up already finds it.
        val builder = synchronized(KoinContextHolder.lock) {
            val appBuilder = KoinAppBuilder()
            if (KoinContextHolder.koin != null) {
                throw KoinAlreadyStartedException("A Koin Application has already been started")
            }
            KoinContextHolder.koin = appBuilder.koin
            koinSetup.invoke(appBuilder)
            appBuilder.koin.startEagerInstances()
            appBuilder
        }
        val koin = builder.koin
        val rootScope = koin.scopeRegistry.rootScope as KoinScope
        // Resolved only after eager instances exist. The provider is fetched from the root scope
        // and re-registered under a name.
        koin.registerNamed(rootScope.get(WafTokenProvider::class, null, null), "WafTokenProvider")

        val debugQualifier = NamedQualifier("isDebugBuild")
        // The debug tree is planted only when the isDebugBuild flag resolves true. The reporter
        // below is planted in every build.
        if (KoinScopes.scopeOf(this).get(Boolean::class, debugQualifier, null) as Boolean) {
            AppLogger.shared.plant(DebugLogTree())
        }

        // First access of dependencies, which builds the startup component once under the lazy's
        // lock.
        val startup = dependencies.value as AppStartup
        AppLogger.shared.plant(startup.reporterWrapper.value)
        startup.strictMode.value.apply()

        val initConfig = startup.onAppInit.value
        val initializer = initConfig.initializer
        val scheduler = initConfig.scheduler
        val tasks = initConfig.tasks
        val postTasks = initConfig.postTasks
        val options = InitOptions(initConfig.primaryOption, initConfig.secondaryOption)
        val listeners = initConfig.listeners
        initializer.scheduler = scheduler
        initializer.tasks = tasks
        initializer.options = options
        initializer.listeners = listeners
        // Every task's onInit runs synchronously, in list order, before the coroutine that runs
        // the init tasks is launched.
        for (task in tasks) {
            task.onInit(initializer)
            if (initializer.debugTag != null) {
                InitLog.debug("onInit | " + task.javaClass.simpleName)
            }
        }
        CoroutineStarter.launch(initializer, null, null, InitTasksBlock(initializer, tasks, scheduler, postTasks, null, 0), 3)

        val installationCheck = startup.legacyInstallationCheck.value
        val legacyFiles = installationCheck.legacyFiles
        // A missing INSTALLATION file and a read failure both give null, and null skips the
        // migration.
        val installationId: String? = try {
            val storage = legacyFiles.storage
            val installationFile = File(storage.directory, "INSTALLATION")
            if (installationFile.exists()) installationFile.readText(Charsets.UTF_8) else null
        } catch (e: Exception) {
            AppLogger.shared.error("An error has been occurred while accessing legacy installationFile")
            null
        }
        val storedDeviceId = installationCheck.devicePreferences.store.preferences.getString("DEVICE_ID", null)
        val legacyStoreFile: File? = try {
            val storage = legacyFiles.storage
            val storeFile = File(storage.directory, "Habitaclia.store")
            if (storeFile.exists()) storeFile else null
        } catch (e: Exception) {
            AppLogger.shared.error("An error has been occurred while accessing legacy installationFile")
            null
        }

        // A previous install left an installation id and a store file, but no device id was migrated yet
        if (!installationId.isNullOrEmpty() && storedDeviceId.isNullOrEmpty() && (legacyStoreFile?.exists() ?: false)) {
            // The INSTALLATION file is read again through the migration's own storage. A failed
            // read skips the device id copy, but credential recovery still runs.
            val migration = startup.legacyDeviceIdMigration.value
            val migrationFiles = migration.legacyFiles
            val legacyDeviceId: String? = try {
                val storage = migrationFiles.storage
                val installationFile = File(storage.directory, "INSTALLATION")
                if (installationFile.exists()) installationFile.readText(Charsets.UTF_8) else null
            } catch (e: Exception) {
                AppLogger.shared.error("An error has been occurred while accessing legacy installationFile")
                null
            }
            if (legacyDeviceId != null) {
                val devicePreferences = migration.devicePreferences
                // The id is written to the DEVICE_ID preference and to deviceIdStore. Once
                // DEVICE_ID is set, later launches take the non-migration branch.
                devicePreferences.store.preferences.edit().putString("DEVICE_ID", legacyDeviceId).apply()
                migration.deviceIdStore.save(legacyDeviceId)
            }

            val disposables = startup.rxDisposables
            val readableDatabase: SQLiteDatabase = startup.legacyUserDatabase.value.dao.database.openHelper.readableDatabase
            var cursor: Cursor? = null
            // Any query or column failure yields null credentials instead of aborting startup. The
            // cursor is closed in finally on every path.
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
                // Only the first row is used. An empty or null UserName counts as no credentials,
                // while a null Password is kept.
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
                // userName came from a row with a non-empty UserName, so in practice this branch
                // needs a non-empty password. That is what makes the non-null assertion below
                // hold.
                if (userName.length <= 0 || password != null && password.length != 0) {
                    val deviceId = startup.getDevice().id
                    val background = BackgroundSchedulers.background
                    val registration = startup.deviceRegistrationUseCase.value.build(deviceId).subscribeOnScheduler(background)
                    val mainThread = MainThreadSchedulers.mainThread()
                    val registrationObserver = CallbackObserver(
                        1,
                        ConsumerAdapter(4, DeviceRegistrationCallback(startup, deviceId, this, 0)),
                        ConsumerAdapter(5, ErrorConsumer(27))
                    )
                    // The registration result is delivered on the main thread while the work runs
                    // on the background scheduler.
                    subscribeGuarded {
                        registration.subscribeObserver(MainThreadObserver(registrationObserver, mainThread))
                    }
                    // The observer is kept in the shared disposables so the pending registration
                    // can be disposed together with the others.
                    disposables.add(registrationObserver)

                    val loginUseCase = startup.loginUseCase.value
                    val loginRequest = loginUseCase.repository.login(userName, password!!)
                    val firstStep = ChainedSingle(loginRequest, FunctionAdapter(9, LoginStep(loginUseCase, 0)), 1)
                    val secondStep = ChainedSingle(firstStep, FunctionAdapter(10, LoginStep(loginUseCase, 1)), 1)
                    val mapped = OperatorSingle(2, secondStep, FunctionAdapter(11, ResultMapper(18)))
                    val login = ChainedSingle(mapped, FunctionAdapter(12, LoginStep(loginUseCase, 2)), 1).subscribeOnScheduler(background)
                    val loginMainThread = MainThreadSchedulers.mainThread()
                    val onSubscribe = ConsumerAdapter(1, startup)
                    val loginObserver = CallbackObserver(
                        1,
                        ConsumerAdapter(7, LoginCallback(startup, this, 0)),
                        ConsumerAdapter(8, LoginCallback(startup, this, 1))
                    )
                    // The outer guard covers the hook observer's creation and the inner one covers
                    // subscribe. Either way a failure other than a fatal error or a
                    // NullPointerException surfaces as a NullPointerException.
                    subscribeGuarded {
                        // The onSubscribe consumer receives the subscription before any login
                        // result reaches loginObserver.
                        val hookObserver = SubscribeHookObserver(loginObserver, onSubscribe)
                        subscribeGuarded {
                            login.subscribeObserver(MainThreadObserver(hookObserver, loginMainThread))
                        }
                    }
                    disposables.add(loginObserver)
                    // Ends onCreate, so the registration-only path below never runs after a login
                    // was started.
                    return
                }
                // Credentials with a user name but no password only register the device. No login
                // is attempted.
                val deviceId = startup.getDevice().id
                val registration = startup.deviceRegistrationUseCase.value.build(deviceId).subscribeOnScheduler(BackgroundSchedulers.background)
                val mainThread = MainThreadSchedulers.mainThread()
                val registrationObserver = CallbackObserver(
                    1,
                    ConsumerAdapter(2, DeviceRegistrationCallback(startup, deviceId, this, 2)),
                    ConsumerAdapter(3, ErrorConsumer(26))
                )
                subscribeGuarded {
                    registration.subscribeObserver(MainThreadObserver(registrationObserver, mainThread))
                }
                disposables.add(registrationObserver)
            } else {
                // No readable legacy user row, or an empty UserName, means a fresh user is
                // created.
                startup.createNewUserUseCase.value()
                startup.startNewUser(startup.getDevice().id, this)
            }
        } else {
            val deviceId = startup.getDevice().id
            val deviceIdReporter = startup.deviceIdReporter.value
            val reportKeys = deviceIdReporter.reportKeys
            val keys = MapUtils.toLinkedMap(reportKeys.client.metadata.values)
            // An existing non-blank DeviceId in the report metadata is left as is. A missing key
            // is treated like a blank value.
            if ((if (keys.containsKey("DeviceId")) keys["DeviceId"].toString() else "").isBlank()) {
                reportKeys.putDeviceId(deviceId)
            }
            AppLogger.shared.debug("DeviceId is: " + deviceId)
            // -1 means no user id was ever stored, so a new user is started.
            if (startup.userIdPreferences.value.userIdSource.preferences.storedUserId() != -1) {
                if (startup.legacyUserCheck.value.isLegacyUser()) {
                    startup.resumeUser(startup.legacyUserIdStore.value.legacySource.legacyUserId(), this, deviceId)
                } else if (startup.userIdStore.value.userIdStorage.currentUserId() > 0) {
                    startup.resumeUser(startup.userIdStore.value.userIdStorage.currentUserId(), this, deviceId)
                } else {
                    startup.startNewUser(deviceId, this)
                }
            } else {
                startup.startNewUser(deviceId, this)
            }
        }
    }

    // Lets NullPointerExceptions and fatal errors through; any other failure is rethrown wrapped in a NullPointerException
    private inline fun subscribeGuarded(subscription: () -> Unit) {
        try {
            subscription()
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            FatalErrors.throwIfFatal(e)
            val failure = NullPointerException("subscribeActual failed")
            failure.initCause(e)
            throw failure
        }
    }
}
