/*
 * Runs one of several short suspendable jobs against a subject object: hooking a conversion
 * listener onto an attribution library, waiting for a consent object, reading a saved contact and
 * saved searches from preferences, loading a guest account id, and registering session values in a
 * Koin container. invoke builds a fresh copy through create and runs that copy's invokeSuspend. A
 * body that calls a suspend function stores its next step in label first and passes this as the
 * continuation, so the resume re-enters invokeSuspend at the right branch. Body 28 nests body 21
 * on the IO dispatcher, and bodies 20 and 21 hand work to BlockTask and ArgumentTask the same way.
 */
package unnamed

import android.webkit.WebStorage
import android.widget.ProgressBar


import com.fenlelia.habitaclia.phonevalidation.presentation.PhoneValidationActivity
import com.appsflyer.AppsFlyerLib

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import unnamed.UserProfile as ContactInfo

/**
 * One suspend lambda holding many unrelated bodies. The body is chosen by index, subject is cast
 * to a different receiver type in each branch, and label records where a suspended body resumes.
 */
// invokeSuspend and create keep the runtime's JVM shapes (raw outcome, raw continuation) that Kotlin's view of SuspendLambda does not show.
@Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
class CoroutineTask(val subject: Any?, completion: Continuation<*>?, val index: Int) :
    SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running body: 0 means not yet started, 1 and 2 mean the body is waiting
     * on its first or second suspend call, and any other value reaches the error branch.
     */
    var label: Int = 0

    /**
     * The value argument is ignored; the copy keeps subject and index but gets the new completion
     * and a label of 0, so each invoke runs from the first step.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        CoroutineTask(subject, completion, index)

    /**
     * Both arguments arrive untyped to fit Function2; only completion is used, and it must be a
     * Continuation or the cast throws.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        // Running the copy rather than this keeps label from a previous run out of the new one.
        val task = create(scope, completion as Continuation<*>) as CoroutineTask
        // For index 3 the caller gets Unit whatever invokeSuspend returns; every other index
        // passes on its outcome, including COROUTINE_SUSPENDED.
        return when (index) {
            3 -> {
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
     * result is the value a resumed suspend call delivered, or Unit on the first entry from
     * invoke; each body checks it with throwOnFailure before using it.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (index) {
            0 -> {
                // The instance is fetched through a suspend provider, so this body may end early
                // with COROUTINE_SUSPENDED and finish on the resume with label 1.
                val setup = subject as AppsFlyerSetup
                val instance: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // label is set before the call so that, if the call suspends, the resume
                        // takes the label 1 branch and reads the instance from result.
                        label = 1
                        instance = setup.appsFlyerProvider.getInstance(this)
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
                // A null instance skips registration, and the body still completes with Unit.
                val appsflyerLib = instance as AppsFlyerLib?
                if (appsflyerLib != null) {
                    val tracker = setup.tracker
                    // The listener gets the tracker and the analytics object from the same setup,
                    // and it is attached to the tracker's context.
                    appsflyerLib.registerConversionListener(tracker.context, ConversionListener(tracker, setup.analytics))
                }
                return Unit
            }
            9 -> {
                // Waits only until awaitReady completes; whatever it yields is discarded and the
                // body returns Unit.
                val obj = subject as ConsentController
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val didomi = obj.didomi
                        label = 1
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
            15 -> when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    // Cases 15, 16 and 17 read preferences synchronously and return from the label
                    // 0 branch without suspending, so a single entry delivers their result.
                    val repository = (subject as GetContactInfoUseCase).repository
                    label = 1
                    val preferences = (repository as ContactInfoRepositoryImpl).localDataSource.store.preferences
                    val name = preferences.getString("CONTACT_INFO_NAME", "") ?: ""
                    val phone = preferences.getString("CONTACT_INFO_PHONE", "") ?: ""
                    // Name and phone must both be non-empty, while email may be empty; for
                    // example, a stored name with an empty phone yields null rather than a
                    // contact.
                    val saved = if (name.isEmpty() || phone.isEmpty()) {
                        null
                    } else {
                        SavedContactInfo(name, phone, preferences.getString("CONTACT_INFO_EMAIL", "") ?: "")
                    }
                    // The saved record is copied field by field into the UserProfile type imported
                    // here as ContactInfo.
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
                    // The saved search read from local storage goes through the repository's
                    // mapper, and the mapped value is the body's result.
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
                    // Missing keys read as empty strings, which fall through to the default
                    // branches below.
                    val transaction = store.preferences.getString("SAVED_LAST_SEARCH_TRANSACTION", "") ?: ""
                    val propertyType = store.preferences.getString("SAVED_LAST_SEARCH_PROPERTY_TYPE", "") ?: ""
                    // The location comes from the same saved search used by body 16, passed
                    // through the last-search mapper's location mapper.
                    val location = lastSearchMapper.locationMapper.map(savedSearch)
                    // Unknown or empty codes default to BUY; for example, "T" gives TRANSFER,
                    // while "" or "X" give BUY.
                    val transactionType = when (transaction) {
                        "V" -> TransactionType.BUY
                        "T" -> TransactionType.TRANSFER
                        "A" -> TransactionType.RENT
                        else -> TransactionType.BUY
                    }
                    // Any unlisted or empty type string defaults to HOME, the same as "vivienda".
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
            20 -> {
                val obj = subject as GuestAccountIdLoader
                // Starting from result lets a resume with label 1 skip straight to the account
                // check with the delivered value.
                var response: Any? = result
                // With label 2 the first call is already done, so only the guest response in
                // result is checked.
                if (label != 2) {
                    when (label) {
                        0 -> {
                            ResultUtils.throwOnFailure(result)
                            val authRepository = obj.authRepository
                            label = 1
                            // BlockTask with index 8 runs on the IO dispatcher against the auth
                            // repository, and its ApiResult decides whether there is an account id
                            // to use.
                            response = CoroutineBuilders.withContext(Dispatchers.IO, BlockTask(authRepository, null, 8), this)
                            if (response === COROUTINE_SUSPENDED) return response
                        }
                        1 -> ResultUtils.throwOnFailure(result)
                        else -> {
                            error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    val accountResult = response as ApiResult<*>
                    if (accountResult !is ApiSuccess<*>) {
                        // A failed account lookup ends the body with null and never reaches the
                        // guest repository.
                        if (accountResult is ApiFailure) return null
                        throw NoWhenBranchMatchedException()
                        return null
                    }
                    // On success the account id must be a String, or the cast throws.
                    val accountId = accountResult.value as String
                    val guestRepository = obj.guestRepository
                    label = 2
                    // The account id is passed to ArgumentTask with index 1 on the guest
                    // repository, again on the IO dispatcher; label 2 makes a resume skip the
                    // first call.
                    response = CoroutineBuilders.withContext(Dispatchers.IO, ArgumentTask(guestRepository, accountId, null, 1), this)
                    if (response === COROUTINE_SUSPENDED) return response
                } else {
                    ResultUtils.throwOnFailure(result)
                }
                // A successful guest response yields its String value, and a failure yields null,
                // so a caller sees null for a failure at either step.
                val savedResult = response as ApiResult<*>
                if (savedResult is ApiSuccess<*>) {
                    return savedResult.value as String
                } else if (savedResult !is ApiFailure) {
                    throw NoWhenBranchMatchedException()
                }
                return null
            }
            21 -> {
                // Unlike body 20, a failed session lookup here throws the carried error instead of
                // returning null.
                val obj = subject as PhoneValidationViewModel
                val response: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val authRepository = obj.authRepository
                        label = 1
                        // This is the same auth lookup as body 20, made through BlockTask with
                        // index 8 on the IO dispatcher.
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
                val sessionResult = response as ApiResult<*>
                // The session string, the user agent and a new wrapper object are registered in
                // the shared Koin container under the names shown, so code that resolves these
                // names later gets these values.
                if (sessionResult is ApiSuccess<*>) {
                    val session = sessionResult.value as String
                    val userAgent = obj.userAgentProvider.userAgent()
                    val impervaSdkWrapper = ImpervaSdkWrapper()
                    // Registration goes through a global holder and not through the subject, so it
                    // affects every user of that container.
                    val koin = KoinContextHolder.context.getKoin()
                    koin.register(PortalEndpoints.base(), "baseURL")
                    koin.register(PortalEndpoints.authUrl(), "authURL")
                    koin.register(userAgent, "userAgent")
                    koin.register(impervaSdkWrapper, "impervaSdkWrapper")
                    koin.register(emptyList<String>(), "protectedUrls")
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
            // The view model is taken from the activity's lazy holder, and body 21 runs on the IO
            // dispatcher as a nested task with no completion of its own.
            28 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val activity = subject as PhoneValidationActivity
                        val viewModel = activity.viewModelLazy.value as PhoneValidationViewModel
                        label = 1
                        // Only suspension matters here; the Unit from body 21 is discarded, and
                        // any error it throws propagates out of this body.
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
                // Reached on the first pass when body 21 did not suspend, or on the resume with
                // label 1 after it finished.
                return Unit
            }
            else -> throw IllegalStateException()
        }
    }
}
