/*
 * Runs one of four coroutine bodies chosen by caseIndex: sending an analytics debug event under a
 * mutex, logging a detail page view after fetching a user profile, building the home screen state
 * from a chain of repository calls, and saving or removing a saved location. Each body is a
 * resumable state machine in which label records the suspension point reached, and temp plus the
 * captured slots carry locals across a suspension. invoke asks create for a fresh instance bound
 * to the given continuation and starts it with invokeSuspend(Unit). Later resumptions re-enter
 * invokeSuspend with the awaited result, which each body passes through ResultUtils.throwOnFailure
 * before using it.
 */
package unnamed

import android.content.SharedPreferences
import android.view.View
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import unnamed.AnalyticsClient2 as EventTracker

/**
 * Suspend lambda shared by several call sites; [caseIndex] selects which body runs.
 * The captured slots double as storage for values kept across suspension points.
 */
// invokeSuspend and create keep the runtime's JVM shapes (raw outcome, raw continuation) that Kotlin's view of SuspendLambda does not show.
@Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
class MultiStateSuspendLambda(
    var capturedA: Any?,
    var capturedB: Any?,
    var capturedC: Any?,
    var capturedD: Any?,
    val capturedE: Any?,
    completion: Continuation<Any?>?,
    val caseIndex: Int
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point. 0 means not started; each body sets it just before a call that may suspend, so
     * the next invokeSuspend jumps to the matching branch.
     */
    var label: Int = 0
    /**
     * Keeps one local across a suspension: the analytics state, the detail item, the home config
     * or the location view model, depending on caseIndex.
     */
    var temp: Any? = null

    /**
     * Case 2 puts the view model in capturedC, the query in capturedD and the item in capturedE.
     * capturedA and capturedB start null and later hold the page type and logger.
     */
    constructor(viewModel: ContactViewModel?, query: String?, item: DetailItem?, completion: Continuation<Any?>?) :
        this(null, null, viewModel, query, item, completion, 2)

    /**
     * Case 4 keeps only the view model, in capturedE, which leaves capturedA to capturedD free for
     * the intermediate results of loadHome.
     */
    constructor(viewModel: HomeViewModel?, completion: Continuation<Any?>?) :
        this(null, null, null, null, viewModel, completion, 4)

    /**
     * Shifts the four values into capturedB to capturedE and leaves capturedA null. create uses
     * this form for case 8 with entry, view model, options and source.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<Any?>?, caseIndex: Int) :
        this(null, first, second, third, fourth, completion, caseIndex)

    /**
     * Case 0 puts the event in capturedD and the manager in capturedE.
     */
    constructor(manager: AnalyticsManager?, event: DebugEvent?, completion: Continuation<Any?>?) :
        this(null, null, null, event, manager, completion, 0)

    /**
     * Stores migrations in capturedD and cleanups in capturedE with caseIndex 3.
     */
    constructor(migrations: List<*>?, cleanups: ArrayList<Any?>?, completion: Continuation<Any?>?) :
        this(null, null, null, migrations, cleanups, completion, 3)

    /**
     * Copies only the constructor-supplied slots into a new instance, so label, temp and the
     * scratch slots start clean. The value argument is ignored, and a caseIndex with no branch
     * throws IllegalStateException.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (caseIndex) {
            0 -> MultiStateSuspendLambda(capturedE as AnalyticsManager?, capturedD as DebugEvent?, continuation)
            2 -> MultiStateSuspendLambda(capturedC as ContactViewModel?, capturedD as String?, capturedE as DetailItem?, continuation)
            4 -> MultiStateSuspendLambda(capturedE as HomeViewModel?, continuation)
            8 -> MultiStateSuspendLambda(
                capturedB as LocationEntry?,
                capturedC as LocationViewModel?,
                capturedD as SaveOptions?,
                capturedE as SaveSource?,
                continuation,
                8
            )
            else -> throw IllegalStateException()
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        // Each call runs on a fresh copy, so invoke never advances this instance's own label. The
        // return is Unit, or COROUTINE_SUSPENDED if the body suspended.
        return (create(value, completion as Continuation<*>) as MultiStateSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (caseIndex) {
            0 -> trackDebugEvent(result)
            2 -> logDetailView(result)
            4 -> loadHome(result)
            8 -> toggleSavedLocation(result)
            else -> throw IllegalStateException()
        }
    }

    /**
     * Branch 0 checks initialization and waits for the tracker, branch 1 resumes with the tracker,
     * and branch 2 resumes once the lock is held. The track call and the unlock run only after all
     * three steps are done.
     */
    private fun trackDebugEvent(result: Any?): Any? {
        var event = capturedD as DebugEvent
        val manager = capturedE as AnalyticsManager
        val vendors = manager.vendors
        val logger = manager.logger
        val suspended = COROUTINE_SUSPENDED
        val state: AnalyticsState
        val tracker: EventTracker
        val mutex: Mutex
        when (label) {
            0, 1 -> {
                val trackerResult: Any?
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    val currentState = manager.state
                    // Without state nothing is tracked. The warning is printed only when a logger
                    // exists, and the coroutine completes with Unit.
                    if (currentState == null) {
                        if (logger != null) {
                            Logger2.warn("Analytics not initialized. Call init() first. Debug event dropped.")
                        }
                        return Unit
                    }
                    state = currentState
                    // The event is not dropped while vendors are still starting; the message only
                    // notes that awaitTracker will wait for them.
                    if (!vendors.isInitialized() && logger != null) {
                        Logger2.debug("Track debug call " + event
                                + " received before vendors initialized. It has been enqueued.")
                    }
                    // The state must live in a field because the method's locals are lost when it
                    // returns COROUTINE_SUSPENDED.
                    temp = state
                    label = 1
                    trackerResult = vendors.awaitTracker(this)
                    if (trackerResult === suspended) {
                        return suspended
                    }
                } else {
                    state = temp as AnalyticsState
                    ResultUtils.throwOnFailure(result)
                    trackerResult = result
                }
                // Both paths meet here: a direct return from awaitTracker, or the resumed result
                // from branch 1.
                tracker = trackerResult as EventTracker
                mutex = manager.mutex
                temp = state
                // Tracker, mutex and event go into slots so branch 2 can rebuild them. label is
                // set to 2 before lock is called, because lock may resume this coroutine later.
                capturedA = tracker
                capturedB = mutex
                capturedC = event
                label = 2
                if (CoroutineBuilders.lock(mutex, this) === suspended) {
                    return suspended
                }
            }
            2 -> {
                event = capturedC as DebugEvent
                mutex = capturedB as Mutex
                tracker = capturedA as EventTracker
                state = temp as AnalyticsState
                ResultUtils.throwOnFailure(result)
            }
            else -> {
                // A label outside this body's branches means resume came before invoke. error
                // throws IllegalStateException, so the return below is not reached.
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The finally releases the mutex even when buildProperties or track throws, so the lock is
        // not left held.
        try {
            tracker.track("Message Logged", event.buildProperties(state.superProperties), null)
        } finally {
            mutex.unlock(null)
        }
        return Unit
    }

    /**
     * Saves the query, then, if a detail item exists, fetches the user profile in a child scope
     * and logs a DETAIL page view for the item with the profile id.
     */
    private fun logDetailView(result: Any?): Any? {
        val viewModel = capturedC as ContactViewModel
        val suspended = COROUTINE_SUSPENDED
        val pageType: PageType
        val item: DetailItem
        val pageViewLogger: PageViewLogger
        val profileResult: Any?
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                // The query is saved only on first entry, before any suspension, and even when the
                // item turns out to be null.
                viewModel.lastSearchStore.save(capturedD as String?)
                val currentItem = capturedE as DetailItem?
                if (currentItem == null) {
                    return Unit
                }
                item = currentItem
                pageViewLogger = viewModel.pageViewLogger
                pageType = PageType.DETAIL
                val repository = viewModel.userRepository
                // Item, page type and logger are stored so branch 1 can rebuild them after the
                // profile fetch resumes.
                temp = item
                capturedA = pageType
                capturedB = pageViewLogger
                label = 1
                profileResult = CoroutineBuilders.coroutineScope(RepositoryBlock(repository, null, 15), this)
                if (profileResult === suspended) {
                    return suspended
                }
            }
            1 -> {
                pageViewLogger = capturedB as PageViewLogger
                pageType = capturedA as PageType
                item = temp as DetailItem
                ResultUtils.throwOnFailure(result)
                profileResult = result
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val profile = profileResult as UserProfile?
        val id = profile?.id ?: ""
        pageViewLogger.logPageView(pageType, item, id)
        return Unit
    }

    /**
     * Loads the config, then two lists and the feature settings in sequence, and publishes one
     * HomeUiState. The when below only restores locals for the resume point. The startLabel guards
     * that follow let a resume at step N skip every step before N.
     */
    private fun loadHome(result: Any?): Any? {
        val viewModel = capturedE as HomeViewModel
        val categoryMapper = viewModel.categoryMapper
        val sectionMapper = viewModel.sectionMapper
        val suspended = COROUTINE_SUSPENDED
        val startLabel = label
        lateinit var config: HomeConfig
        lateinit var sections: List<Any?>
        lateinit var categories: List<Any?>
        lateinit var location: LocationInfo
        lateinit var target: HomeViewModel
        var outcome: Any?
        when (startLabel) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                label = 1
                outcome = CoroutineBuilders.coroutineScope(RepositoryBlock(viewModel.configRepository, null, 17), this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                outcome = result
            }
            2 -> {
                config = temp as HomeConfig
                ResultUtils.throwOnFailure(result)
                outcome = result
            }
            3 -> {
                sections = capturedA as List<Any?>
                config = temp as HomeConfig
                ResultUtils.throwOnFailure(result)
                outcome = result
            }
            4 -> {
                target = capturedD as HomeViewModel
                location = capturedC as LocationInfo
                categories = capturedB as List<Any?>
                sections = capturedA as List<Any?>
                config = temp as HomeConfig
                ResultUtils.throwOnFailure(result)
                outcome = result
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // For example, a resume with startLabel 3 skips the first two guards, casts outcome as the
        // second list and goes straight to the settings query.
        if (startLabel <= 1) {
            config = outcome as HomeConfig
            temp = config
            label = 2
            outcome = CoroutineBuilders.coroutineScope(RepositoryQueryBlock(config.selectedCategory, null, 11), this)
            if (outcome === suspended) {
                return suspended
            }
        }
        if (startLabel <= 2) {
            sections = outcome as List<Any?>
            temp = config
            capturedA = sections
            label = 3
            outcome = CoroutineBuilders.coroutineScope(RepositoryQueryBlock(config.selectedSection, null, 7), this)
            if (outcome === suspended) {
                return suspended
            }
        }
        if (startLabel <= 3) {
            categories = outcome as List<Any?>
            location = config.location
            // Every local needed after the last call goes into a slot, including the view model as
            // target, because branch 4 rebuilds them all.
            temp = config
            capturedA = sections
            capturedB = categories
            capturedC = location
            capturedD = viewModel
            label = 4
            outcome = CoroutineBuilders.coroutineScope(RepositoryQueryBlock(viewModel.settingsRepository, null, 12), this)
            if (outcome === suspended) {
                return suspended
            }
            // If the call did not suspend, target is set here; on resume, branch 4 restored it
            // from capturedD.
            target = viewModel
        }
        // target is the same view model, so the HomeUiState below reads the flags that were just
        // stored.
        target.featureFlags = (outcome as FeatureSettings).flags
        val section = config.selectedSection
        val category = config.selectedCategory
        // indexOf gives the selected value's position in its list, or -1 when it is absent, and
        // the mapper receives that value unchanged.
        val sectionModel = sectionMapper.toUiModel(sections.indexOf(section), config.selectedSection)
        val categoryModel = categoryMapper.toUiModel(categories.indexOf(category), category)
        val sectionModels = sectionMapper.toUiModels(sections)
        val categoryModels = categoryMapper.toUiModels(categories)
        var locationLabel: LocationLabel? = null
        // A location label is built only when both city and region are non-empty; otherwise the
        // state carries null.
        if (location.city.length > 0 && location.region.length > 0) {
            locationLabel = viewModel.locationFormatter.format(location, "")
        }
        viewModel.updateState(HomeUiState(sectionModel, categoryModel, sectionModels, categoryModels, locationLabel, viewModel.featureFlags))
        val tracker = viewModel.analytics.tracker
        // The Home Viewed event is sent only after the UI state has been published.
        tracker.track(
            AnalyticsEvent(
                "Home Viewed",
                ScreenName.HOMEPAGE,
                EventCategory.ADS,
                arrayOf(Pair("page_type", PageType.HOMEPAGE))
            )
        )
        return Unit
    }

    /**
     * Removes the entry if it is already saved. Otherwise, when it has a place id, saves it and
     * then marks that id in the saved-place store. An unsaved entry without a place id does
     * nothing.
     */
    private fun toggleSavedLocation(result: Any?): Any? {
        var viewModel = capturedC as LocationViewModel
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val entry = capturedB as LocationEntry
                val placeId = entry.placeId
                val saved = entry.isSaved
                if (saved) {
                    val name = entry.name
                    label = 1
                    // After a removal there is no further work, so on resume branch 1 only
                    // rethrows a failure.
                    if (viewModel.removeSavedLocation(placeId, name, this) === suspended) {
                        return suspended
                    }
                } else if (placeId != null) {
                    val options = capturedD as SaveOptions?
                    val source = capturedE as SaveSource?
                    val name = entry.name
                    val address = entry.address
                    // A null address is passed on as empty text.
                    val addressText = address ?: ""
                    val coordinates = entry.coordinates
                    // The view model and place id are kept so branch 2 can mark the place once
                    // saveLocation resumes.
                    temp = viewModel
                    capturedA = placeId
                    label = 2
                    // saved is always false on this branch, because the branch runs only when the
                    // entry is not saved.
                    if (viewModel.saveLocation(name, addressText, placeId, saved, coordinates, options, source, this) === suspended) {
                        return suspended
                    }
                    (viewModel.savedPlaceStore as DefaultSavedPlaceStore).markSaved(placeId)
                }
            }
            1 -> ResultUtils.throwOnFailure(result)
            2 -> {
                // This restores what branch 0 stored before suspending, so the place is marked on
                // either path, whether or not saveLocation suspended.
                val placeId = capturedA as String
                viewModel = temp as LocationViewModel
                ResultUtils.throwOnFailure(result)
                (viewModel.savedPlaceStore as DefaultSavedPlaceStore).markSaved(placeId)
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

}
