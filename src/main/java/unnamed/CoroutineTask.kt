package unnamed

import android.webkit.WebStorage
import android.widget.ProgressBar

import androidx.work.CoroutineWorker

import com.fenlelia.habitaclia.phonevalidation.presentation.PhoneValidationActivity
import com.appsflyer.AppsFlyerLib

import kotlin.collections.CollectionsKt
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers

/**
 * One suspend lambda holding many unrelated bodies. The body is chosen by index, subject is cast
 * to a different receiver type in each branch, and label records where a suspended body resumes.
 */
// invokeSuspend and create keep the runtime's JVM shapes (raw outcome, raw continuation) that Kotlin's view of SuspendLambda does not show.
@Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
class CoroutineTask(val subject: Any?, completion: CoroutineContinuation?, val index: Int) :
    SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 means not started. Each suspension point stores the next resume point here before
     * suspending. Any value a branch does not expect ends in the illegal-state failure.
     */
    var label: Int = 0

    /**
     * The new instance keeps subject and index, so the copy runs the same body with label back at
     * 0.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation =
        CoroutineTask(subject, completion, index)

    /**
     * A fresh instance is created on every call, so repeated invocations never share a label.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val task = create(scope, completion as CoroutineContinuation) as CoroutineTask
        return when (index) {
            3 -> {
                // The body's result is discarded and Unit is always returned for index 3.
                task.invokeSuspend(Unit)
                Unit
            }
            // Tasks 10 and 24 never finish normally.
            10, 24 -> {
                task.invokeSuspend(Unit)
                COROUTINE_SUSPENDED
            }
            else -> task.invokeSuspend(Unit)
        }
    }

    /**
     * Called first with Unit, then with the outcome of the last suspension. throwOnFailure
     * rethrows a failed outcome before any further step runs.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (index) {
            0 -> {
                val setup = subject as AppsFlyerSetup
                val instance: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        label = 1
                        instance = setup.appsFlyerProvider.getInstance(this)
                        // Returning the marker leaves label at 1, so the resume enters branch 1
                        // and takes the instance from result.
                        if (instance === COROUTINE_SUSPENDED) return instance
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        instance = result
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A null instance skips listener registration, and the body still completes with
                // Unit.
                val appsflyerLib = instance as AppsFlyerLib?
                if (appsflyerLib != null) {
                    val tracker = setup.tracker
                    // The listener gets both the tracker and setup.analytics, so conversion data
                    // reaches both.
                    appsflyerLib.registerConversionListener(tracker.context, ConversionListener(tracker, setup.analytics))
                }
                return Unit
            }
            1 -> {
                val obj = subject as FlowObserver
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val source = FlowFactory.create(ProducerFactory(5, obj))
                        val collectTask = CollectTask(obj, null, 9)
                        val transformed = FlowOperators.transform(source, TransformTask(collectTask, null, 1))
                        val collector = FlowCollectorTask(0, obj)
                        label = 1
                        if (transformed.collect(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            2 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val flow = SimpleFlow(5, ProducerTask(2, null, 0))
                        val collector = FlowCollectorTask(1, (subject as StatePublisher).state)
                        label = 1
                        if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            3 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val host = subject as SelectionHost
                        if (host.current.value == null) {
                            label = 1
                            throw NullPointerException()
                        }
                        Failures.fail()
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return result
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return null
            }
            6 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        label = 1
                        // The value is cleared only after a full 5000 ms, that is 5 s, wait.
                        if (CoroutineBuilders.delay(5000L, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (subject as ClearableState).value = null
                return Unit
            }
            8 -> {
                val obj = subject as EventProcessor
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // All three slots are created once per collection and shared by the
                        // collector across every event.
                        val first = JobSlot(0)
                        val second = JobSlot(0)
                        val third = JobSlot(0)
                        // Only one collector runs, and it stays until the events flow completes.
                        val events = obj.events.asFlow()
                        val collector = SlotCollector(first, second, third, obj, 3)
                        label = 1
                        if (events.collect(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            9 -> {
                val obj = subject as ConsentController
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val didomi = obj.didomi
                        label = 1
                        // The body finishes only once awaitReady returns, so any step after this
                        // one runs with the consent instance ready.
                        if (ConsentAwaiter.awaitReady(didomi, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            10 -> {
                val obj = subject as ListLoader
                val loaded: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        (obj.binding.progressBar as ProgressBar).visibility = 0
                        val dispatcher = Dispatchers.IO
                        // The loading block runs on the io dispatcher. The rest of this body
                        // continues after withContext returns.
                        val task = BlockTask(obj, null, 4)
                        label = 1
                        loaded = CoroutineBuilders.withContext(dispatcher, task, this)
                        if (loaded === COROUTINE_SUSPENDED) return loaded
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        loaded = result
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                loaded as List<*>
                throw NullPointerException()
            }
            11 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val obj = subject as FlowSource
                        label = 1
                        if (FlowSupport.collectAll(obj, null, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            12 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val obj = subject as Refresher
                        label = 1
                        if (obj.refresh(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            13 -> {
                val obj = subject as ProfileMenuViewModel
                val resp: UserProfile?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // A failed profile load shows the signed-out menu.
                        resp = try {
                            label = 1
                            val loaded = CoroutineBuilders.coroutineScope(CoroutineTask(obj.profileLoader, null, 19), this)
                            if (loaded === COROUTINE_SUSPENDED) return loaded
                            loaded as UserProfile?
                        } catch (e: Throwable) {
                            null
                        }
                    }
                    1 -> {
                        // throwOnFailure is inside the try, so a failure delivered on resume also
                        // yields a null profile and the signed-out menu.
                        resp = try {
                            ResultUtils.throwOnFailure(result)
                            result as UserProfile?
                        } catch (e: Throwable) {
                            null
                        }
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (resp != null) {
                    // Unregistered profiles get the GUEST banner. Registered profiles get none.
                    val registered = resp.isRegistered
                    var userAddOn: AccountBanner? = null
                    if (!registered) {
                        userAddOn = AccountBanner.GUEST
                    }
                    // Registered users see UserListingsItem first, followed by the six entries
                    // that guests also see.
                    val entries = if (registered) {
                        if (resp.advertiser != null) {
                            listOf(UserListingsItem(emptyList()), FavoritesItem, SavedSearchesItem, AlertsItem, ContactedItem, RecentItem, SettingsItem)
                        } else {
                            listOf(UserListingsItem(emptyList()), FavoritesItem, SavedSearchesItem, AlertsItem, ContactedItem, RecentItem, SettingsItem)
                        }
                    } else {
                        listOf(FavoritesItem, SavedSearchesItem, AlertsItem, ContactedItem, RecentItem, SettingsItem)
                    }
                    // A loaded profile gets sign-out and delete-account links and no sign-in link.
                    val links = listOf(HelpLink, TermsLink, PrivacyLink, CookiesLink, AboutLink, SignOutLink, DeleteAccountLink)
                    return ProfileMenuState(resp, userAddOn, entries, links)
                }
                // With no profile the menu offers SignInLink instead of the sign-out and
                // delete-account links.
                return ProfileMenuState(
                    null,
                    AccountBanner.GUEST,
                    listOf(FavoritesItem, SavedSearchesItem, AlertsItem, ContactedItem, RecentItem, SettingsItem),
                    listOf(HelpLink, TermsLink, SignInLink, PrivacyLink, CookiesLink, AboutLink)
                )
            }
            14 -> when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val store = (subject as StoredItemsReader).store
                    label = 1
                    // Returns without suspending. The label of 1 matters only if a resume arrives
                    // anyway.
                    return CollectionsKt.i0(store.items as Iterable<*>)
                }
                1 -> {
                    ResultUtils.throwOnFailure(result)
                    return result
                }
                else -> {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            15 -> when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val repository = (subject as GetContactInfoUseCase).repository
                    label = 1
                    val preferences = (repository as ContactInfoRepositoryImpl).localDataSource.store.preferences
                    // A missing key reads as an empty string, and `?: ""` covers a null stored
                    // value.
                    val name = preferences.getString("CONTACT_INFO_NAME", "") ?: ""
                    val phone = preferences.getString("CONTACT_INFO_PHONE", "") ?: ""
                    // Name and phone are both required. If either is empty the result is null,
                    // while email may be empty.
                    val saved = if (name.isEmpty() || phone.isEmpty()) {
                        null
                    } else {
                        SavedContactInfo(name, phone, preferences.getString("CONTACT_INFO_EMAIL", "") ?: "")
                    }
                    // The stored record is copied field by field into the ContactInfo returned to
                    // callers.
                    return if (saved != null) ContactInfo(saved.name, saved.phone, saved.email) else null
                }
                1 -> {
                    ResultUtils.throwOnFailure(result)
                    return result
                }
                else -> {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            16 -> when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val repository = (subject as GetSavedSearchUseCase).repository
                    label = 1
                    val repositoryImpl = repository as LastSearchRepositoryImpl
                    // The saved search is read and mapped in one step, with no suspension.
                    return repositoryImpl.searchMapper.map(repositoryImpl.localDataSource.savedSearch())
                }
                1 -> {
                    ResultUtils.throwOnFailure(result)
                    return result
                }
                else -> {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            17 -> when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val repository = (subject as GetLastSearchUseCase).repository
                    label = 1
                    val repositoryImpl = repository as LastSearchRepositoryImpl
                    val lastSearchMapper = repositoryImpl.lastSearchMapper
                    val localDataSource = repositoryImpl.localDataSource
                    val savedSearch = localDataSource.savedSearch()
                    val store = localDataSource.store
                    // Missing keys read as "". The mappings below then fall back to their
                    // defaults.
                    val transaction = store.preferences.getString("SAVED_LAST_SEARCH_TRANSACTION", "") ?: ""
                    val propertyType = store.preferences.getString("SAVED_LAST_SEARCH_PROPERTY_TYPE", "") ?: ""
                    val location = lastSearchMapper.locationMapper.map(savedSearch)
                    // Any unknown or empty transaction code maps to BUY.
                    val transactionType = when (transaction) {
                        "V" -> TransactionType.BUY
                        "T" -> TransactionType.TRANSFER
                        "A" -> TransactionType.RENT
                        else -> TransactionType.BUY
                    }
                    // Any unknown or empty property type maps to HOME.
                    val property = when (propertyType) {
                        "aparcamiento" -> PropertyType.PARKING
                        "oficina" -> PropertyType.OFFICE
                        "inmuebles_singulares" -> PropertyType.UNIQUE_PROPERTIES
                        "inversiones" -> PropertyType.INVESTMENT
                        "terrenos_y_solares" -> PropertyType.LAND
                        "local_comercial" -> PropertyType.COMMERCIAL_PREMISES
                        "vivienda" -> PropertyType.HOME
                        "negocio" -> PropertyType.BUSINESS
                        "industrial" -> PropertyType.INDUSTRIAL_UNIT
                        else -> PropertyType.HOME
                    }
                    return LastSearch(location, transactionType, property)
                }
                1 -> {
                    ResultUtils.throwOnFailure(result)
                    return result
                }
                else -> {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            18 -> when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val repository = (subject as GetGuestEmailUseCase).repository
                    label = 1
                    // A missing guest email is returned as "" rather than null.
                    return (repository as GuestRepositoryImpl).localDataSource.store.preferences.getString("SAVED_GUEST_EMAIL", "") ?: ""
                }
                1 -> {
                    ResultUtils.throwOnFailure(result)
                    return result
                }
                else -> {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            19 -> when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val repository = (subject as ProfileLoader).repository
                    label = 1
                    return (repository as ProfileRepositoryImpl).fetchProfile(this)
                }
                1 -> {
                    ResultUtils.throwOnFailure(result)
                    return result
                }
                else -> {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            20 -> {
                val obj = subject as GuestAccountIdLoader
                var response: Any? = result
                // At label 2 only the second call's result is pending, so the account-id step is
                // skipped.
                if (label != 2) {
                    when (label) {
                        0 -> {
                            ResultUtils.throwOnFailure(result)
                            val authRepository = obj.authRepository
                            label = 1
                            response = CoroutineBuilders.withContext(Dispatchers.IO, BlockTask(authRepository, null, 8), this)
                            if (response === COROUTINE_SUSPENDED) return response
                        }
                        // At label 1, response already holds result from its initialisation above.
                        1 -> ResultUtils.throwOnFailure(result)
                        else -> {
                            error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    val accountResult = response as ApiResult<*>
                    if (accountResult !is ApiSuccess<*>) {
                        // A failed account-id lookup returns null, and the second call is never
                        // made.
                        if (accountResult is ApiFailure) return null
                        throw NoWhenBranchMatchedException()
                        return null
                    }
                    // The id from the first call is the argument of the second call.
                    val accountId = accountResult.value as String
                    val guestRepository = obj.guestRepository
                    label = 2
                    response = CoroutineBuilders.withContext(Dispatchers.IO, ArgumentTask(guestRepository, accountId, null, 1), this)
                    if (response === COROUTINE_SUSPENDED) return response
                } else {
                    ResultUtils.throwOnFailure(result)
                }
                // A failed second call also gives null. Only a success yields the saved string.
                val savedResult = response as ApiResult<*>
                if (savedResult is ApiSuccess<*>) {
                    return savedResult.value as String
                } else if (savedResult !is ApiFailure) {
                    throw NoWhenBranchMatchedException()
                }
                return null
            }
            21 -> {
                val obj = subject as PhoneValidationViewModel
                val response: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val authRepository = obj.authRepository
                        label = 1
                        response = CoroutineBuilders.withContext(Dispatchers.IO, BlockTask(authRepository, null, 8), this)
                        if (response === COROUTINE_SUSPENDED) return response
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        response = result
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // On success the session and its connection settings are registered by name in the
                // Koin container. A failure is rethrown as its own error.
                val sessionResult = response as ApiResult<*>
                if (sessionResult is ApiSuccess<*>) {
                    val session = sessionResult.value as String
                    // The user agent is read when registration happens, not captured earlier.
                    val userAgent = obj.userAgentProvider.userAgent()
                    val impervaSdkWrapper = ImpervaSdkWrapper()
                    val koin = KoinContextHolder.context.getKoin()
                    koin.register(PortalEndpoints.base(), "baseURL")
                    koin.register(PortalEndpoints.authUrl(), "authURL")
                    koin.register(userAgent, "userAgent")
                    koin.register(impervaSdkWrapper, "impervaSdkWrapper")
                    koin.register(emptyList<String>(), "protectedUrls")
                    // The session string from the successful result is registered under the
                    // "HSession" name.
                    koin.register(session, "HSession")
                    koin.register(ClientType.HABITACLIA, "client")
                    return Unit
                }
                if (sessionResult is ApiFailure) {
                    throw sessionResult.error
                }
                throw NoWhenBranchMatchedException()
                return null
            }
            23 -> {
                val obj = subject as SessionCleaner
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Local sign-out runs in a fixed order. The user id is removed and the
                        // cache cleared, then access, profile and id tokens are reset, express
                        // login is disabled and web storage is wiped. The remaining user fields
                        // are removed last.
                        obj.userSession.store.preferences.edit().remove("USER_ID").apply()
                        obj.cache.clear()
                        val loginManager = obj.socialLoginManager
                        AccessTokenStore.shared.instance().setCurrent(null, true)
                        SocialProfile.setCurrent(null)
                        IdTokenStore.shared.instance().setCurrent(null, true)
                        val editor = loginManager.preferences.edit()
                        editor.putBoolean("express_login_allowed", false)
                        editor.apply()
                        // Deletes all WebStorage data for the app's web views, not only data
                        // belonging to this user.
                        WebStorage.getInstance().deleteAllData()
                        obj.userSession.store.preferences.edit().remove("USER_EMAIL").remove("USER_NAME").remove("USER_HAS_AD").apply()
                        val tokenStore = obj.tokenStore
                        label = 1
                        // The token store cleanup finishes before the logout notification is sent.
                        if (CoroutineBuilders.coroutineScope(CleanupTask(tokenStore, null, 2), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    // Resuming after the notification returns Unit directly.
                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // label is set to 2 before the call, so a suspended notification resumes at branch
                // 2.
                label = 2
                // Device info is read only after local state has already been cleared.
                if (obj.sessionNotifier.notifyLogout(obj.deviceInfo.current(), this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            25 -> when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val deferred = (subject as PendingResult).deferred
                    label = 1
                    return deferred.await(this)
                }
                1 -> {
                    ResultUtils.throwOnFailure(result)
                    return result
                }
                else -> {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            26 -> when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val channel = (subject as ChannelHolder).channel as EventChannel
                    label = 1
                    return CoroutineBuilders.coroutineScope(ArgumentTask(channel, null, 13), this)
                }
                1 -> {
                    ResultUtils.throwOnFailure(result)
                    return result
                }
                else -> {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            27 -> {
                val obj = subject as ClientPool
                val clients = obj.clients
                // This check sits outside the try, so a bad resume does not trigger client
                // cleanup.
                if (label != 0 && label != 1) {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (label == 0) ResultUtils.throwOnFailure(result)
                // Clients are cancelled and their executors shut down whether the join completes
                // or throws. A thrown error is rethrown after cleanup.
                try {
                    if (label == 0) {
                        // Cleanup waits for the pool's scope job to finish.
                        val job = JobLookup.jobOf(obj.scope)
                        label = 1
                        if (job.join(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        ResultUtils.throwOnFailure(result)
                    }
                } catch (th: Throwable) {
                    for (entry in clients.entries) {
                        val client = entry.value as PooledClient
                        client.job.cancel()
                        client.engine.executorService().shutdown()
                    }
                    throw th
                }
                for (entry in clients.entries) {
                    val client = entry.value as PooledClient
                    client.job.cancel()
                    client.engine.executorService().shutdown()
                }
                return Unit
            }
            28 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val activity = subject as PhoneValidationActivity
                        val viewModel = activity.viewModelLazy.value as PhoneValidationViewModel
                        label = 1
                        // The validation view model's session setup runs on IO, and this body
                        // resumes only when it completes.
                        if (CoroutineBuilders.withContext(Dispatchers.IO, CoroutineTask(viewModel, null, 21), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            else -> {
                val obj = subject as AnonymousIdSync
                val loaded: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val repository = obj.anonymousIdRepository
                        label = 1
                        loaded = CoroutineBuilders.withContext(Dispatchers.IO, BlockTask(repository, null, 5), this)
                        if (loaded === COROUTINE_SUSPENDED) return loaded
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        loaded = result
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A null anonymous id writes no cookie, and the body still returns Unit.
                val anonymousId = loaded as String?
                if (anonymousId != null) {
                    val cookieStore = obj.cookiesManager.cookieStore
                    val cookieWriter = cookieStore.cookieWriter
                    val timestamp = CookieWriter.timestamp()
                    val domain = cookieStore.domain
                    // The cookie is saved for the store's domain on path "/" with the current
                    // timestamp.
                    cookieWriter.save(Cookie("habAnonymousId", anonymousId, timestamp, domain, "/", null))
                }
                return Unit
            }
        }
    }
}
