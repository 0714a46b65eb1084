/*
 * Runs several unrelated suspend actions through one state-machine class. The create method builds
 * a fresh instance for the chosen case, copying its captured arguments. The invoke method casts
 * the receiver, calls create, and starts the new instance with invokeSuspend(Unit). invokeSuspend
 * dispatches on caseIndex, then on label. Before each suspending call, a body writes label and any
 * values it needs later into the arg fields, and returns the suspended marker if the callee
 * suspended; the same instance later re-enters with the callee's result. Case 0 saves the current
 * search by running a case-9 instance as a child block.
 */
package unnamed

import android.net.Uri
import app.daltatix.R
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda shared by several call sites; [caseIndex] selects the body that runs
 * and [label] holds the resume point of that body.
 */
// invokeSuspend and create keep the runtime's JVM shapes (raw outcome, raw continuation) that Kotlin's view of SuspendLambda does not show.
@Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
class SuspendActionLambda : jz8, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running body: 0 on first entry. Each body sets it just before a
     * suspending call so the next invokeSuspend continues after that call. A value the body does
     * not handle is reported through CrashReporter.illegalState and makes invokeSuspend return
     * null.
     */
    var label: Int = 0
    /**
     * Fixed for the instance's lifetime. Only 0, 1, 2, 3 and 9 have bodies in create and
     * invokeSuspend; any other value throws IllegalStateException there.
     */
    val caseIndex: Int
    /**
     * Meaning depends on the case: the view model in case 3 and the use case in case 9. Cases 0, 1
     * and 2 overwrite it to keep a value across a suspension.
     */
    var firstArg: Any? = null
    var secondArg: Any? = null
    /**
     * In case 0 this is the CoroutineScope receiver that create stores; case 0 writes it back
     * before suspending.
     */
    var thirdArg: Any? = null

    /**
     * Used by cases 3 and 9, whose bodies read all three arguments.
     */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, continuation: Continuation<*>?, caseIndex: Int) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    constructor(caseIndex: Int, continuation: Continuation<*>?, firstArg: Any?, secondArg: Any?, flag: Boolean) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    constructor(caseIndex: Int, continuation: Continuation<*>?, thirdArg: Any?, flag: Boolean) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.thirdArg = thirdArg
    }

    /**
     * Used for case 0; create then sets thirdArg to the receiver on the new instance.
     */
    constructor(secondArg: Any?, continuation: Continuation<*>?, caseIndex: Int) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.secondArg = secondArg
    }

    /**
     * Used by cases 1 and 2, which keep the view model in secondArg and their input in thirdArg.
     */
    constructor(secondArg: Any?, thirdArg: Any?, continuation: Continuation<*>?, caseIndex: Int) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * Each call copies the captured arguments into a new instance with label 0, so every run keeps
     * its own resume state. Arguments are cast to the case's expected types, so a mismatched
     * construction fails here with ClassCastException.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when (caseIndex) {
            0 -> SuspendActionLambda(secondArg as SearchResultsViewModel, completion, 0).also { it.thirdArg = value }
            1 -> SuspendActionLambda(secondArg as SearchResultsViewModel, thirdArg as ListFinder, completion, 1)
            2 -> SuspendActionLambda(secondArg as PropertyDetailViewModel, thirdArg as PropertyDetailModel, completion, 2)
            3 -> SuspendActionLambda(firstArg as PropertyDetailViewModel, secondArg as PropertyDetailModel, thirdArg as MortgageCta, completion, 3)
            9 -> SuspendActionLambda(firstArg as FavoriteCollectionUpdateUseCase, secondArg as String?, thirdArg as SavedSearch, completion, 9)
            else -> throw IllegalStateException()
        }
    }

    /**
     * p1 is cast to the receiver type of the case: a68, l58, x07 or bd9 for cases 10, 11, 13 and
     * 18, otherwise CoroutineScope. Each invoke runs a fresh instance from label 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val value: Any? = when (caseIndex) {
            else -> p1 as CoroutineScope
        }
        // The returned value is either the body's result or the suspended marker; in the latter
        // case the body later resumes through the continuation passed as p2.
        return (create(value, p2 as Continuation<*>) as SuspendActionLambda).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        // Every branch below must stay in step with the label values it writes, because a resume
        // re-enters the same branch with the callee's result.
        when (caseIndex) {
            0 -> {
                val viewModel = secondArg as SearchResultsViewModel
                val stringResources = viewModel.stringResources
                val scope = thirdArg as CoroutineScope
                val suspended = pu1.COROUTINE_SUSPENDED
                val state = label
                // Case 0 has only two states: 0 before the save call and 1 after it.
                if (state != 0 && state != 1) {
                    CrashReporter.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (state == 0) {
                    m10.O(result)
                    // Runs only on first entry, so resuming after the save does not track the
                    // start a second time.
                    viewModel.trackSaveSearchStart(FavoriteContext.FROM_LIST_PAGE)
                }
                try {
                    val target: SearchResultsViewModel
                    if (state == 1) {
                        // On resume the view model is read back from firstArg, where it was stored
                        // before suspending.
                        target = firstArg as SearchResultsViewModel
                        m10.O(result)
                    } else {
                        val search = viewModel.currentSearch
                        // Without a current search the action ends at once with error tracking and
                        // an ErrorState event, and the save use case is never called.
                        if (search == null) {
                            viewModel.trackSaveSearchError(FavoriteContext.FROM_LIST_PAGE)
                            viewModel.sendEvent(FavoritesEvent.ErrorState(SessionInfo.getString(stringResources, R.string.save_search_error)))
                            return Unit
                        }
                        if (viewModel.isGuest()) {
                            viewModel.onGuestSave()
                        }
                        val saveSearchUseCase = viewModel.saveSearchUseCase
                        // Only guests pass an email; for other users it is null, and case 9 then
                        // stores nothing locally.
                        val email = if (viewModel.isGuest()) viewModel.localEmail else null
                        val searchCopy = SavedSearch.copy(search, null, 8191)
                        // Scope and view model are stored, and label set to 1, before the call so
                        // that a resume finds them and continues at state 1.
                        thirdArg = scope
                        firstArg = viewModel
                        label = 1
                        // The case-9 instance built here gets the use case, the email and the
                        // copied search. If the call returns the suspended marker, this method
                        // returns it too.
                        if (fc4.k(SuspendActionLambda(saveSearchUseCase, email, searchCopy, null, 9), this) == suspended) return suspended
                        target = viewModel
                    }
                    // Reached either directly or after resuming at state 1, once the save has
                    // completed without throwing.
                    target.trackSaveSearchSuccess(FavoriteContext.FROM_LIST_PAGE)
                    target.sendEvent(FavoritesEvent.FavoriteUpdated)
                } catch (e: Throwable) {
                    viewModel.trackSaveSearchError(FavoriteContext.FROM_LIST_PAGE)
                    viewModel.sendEvent(FavoritesEvent.ErrorState(SessionInfo.getString(stringResources, R.string.save_search_error)))
                }
                return Unit
            }

            1 -> {
                val s = (thirdArg as ListFinder).slug
                var it = secondArg as SearchResultsViewModel
                val list = it.sortOptions
                val suspended = pu1.COROUTINE_SUSPENDED

                // Case 1 has three states: 0 rebuilds options and loads listings, 1 follows
                // loadListings, and 2 follows the email read.
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            it = firstArg as SearchResultsViewModel
                            m10.O(result)
                            // At state 2 the resumed result is the email string, stored and ending
                            // the action.
                            it.localEmail = result as String
                            return Unit
                        }
                        CrashReporter.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // State 1 falls through to the email fetch below, as it would have had
                    // loadListings not suspended.
                    m10.O(result)
                } else {
                    m10.O(result)
                    // apiUrl must be set before loadListings, which runs after it is read back
                    // into currentUrl below.
                    it.apiUrl = s
                    // The list is cleared and rebuilt on each run, so repeated invocations do not
                    // duplicate options.
                    list.clear()
                    val filters = it.sortOptionsMapper
                    val sortFilters = HabitacliaFilter.entries.toList()
                    val sortList = ArrayList<SortOption>(l91.m(sortFilters, 10))
                    for (ja in sortFilters) {
                        val key = ja.apiValue
                        val resources = filters.stringResources
                        // Ordinals 0 to 8 map to the sort labels, so this mapping depends on the
                        // declaration order of the filter entries.
                        val r = when (ja.ordinal) {
                            0 -> R.string.sorting_option_score
                            1 -> R.string.sorting_option_virtual_visit
                            2 -> R.string.sorting_option_lowest_price
                            3 -> R.string.sorting_option_highest_price
                            4 -> R.string.sorting_option_lowest_price_per_square_meter
                            5 -> R.string.sorting_option_highest_price_per_square_meter
                            6 -> R.string.sorting_option_price_decrease
                            7 -> R.string.sorting_option_more_meters
                            8 -> R.string.sorting_option_most_recent
                            else -> {
                                jx2.a()
                                return null
                            }
                        }
                        sortList.add(SortOption(key, SessionInfo.getString(resources, r)))
                    }

                    list.addAll(sortList)

                    // The selected sort comes from the "ordenar" query parameter of the slug, with
                    // a fixed default when it is absent. If no option's value matches, the first
                    // option is used. For example, "?ordenar=v" picks the option whose apiValue is
                    // "v".
                    val value = Uri.parse(s).getQueryParameter("ordenar") ?: "puntuacion_habitaclia"
                    val sort = list.firstOrNull { option -> option.value == value } ?: list.first()

                    it.selectedSortOption = sort
                    // The page is reset so the load starts from the first page for the new URL and
                    // sort.
                    it.currentPage = 0
                    val currentUrl = it.apiUrl

                    // An empty URL shows EmptyListState and returns, skipping both the listing
                    // load and the email fetch.
                    if (currentUrl.length > 0) {
                        label = 1
                        if (it.loadListings(this) == suspended) return suspended
                    } else {
                        it.updateState(EmptyListState)
                        return Unit
                    }
                }

                val local = it.localEmailUseCase
                // The view model is kept in firstArg so that a resume at state 2 can store the
                // email on it.
                firstArg = it
                label = 2

                val email = fc4.k(UseCaseCallLambda(local, null, 18), this)
                if (email == suspended) return suspended

                it.localEmail = email as String
                return Unit
            }

            2 -> {
                val detail = thirdArg as PropertyDetailModel
                val featureValue = detail.tracking
                val it = secondArg as PropertyDetailViewModel
                val analytics = it.analytics
                val suspended = pu1.COROUTINE_SUSPENDED
                // Case 2 has two states: 0 before the favorite update and 1 after it.
                val state = label
                if (state != 0 && state != 1) {
                    CrashReporter.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (state == 0) {
                    m10.O(result)
                }
                try {
                    val mapper: FavoriteResultMapper
                    val favoriteResult: Any?
                    if (state == 1) {
                        mapper = firstArg as FavoriteResultMapper
                        m10.O(result)
                        favoriteResult = result
                    } else {
                        // The first favorite analytics event is sent only on first entry, before
                        // the update call.
                        analytics.tracker.track(FavoriteAnalyticsEvent(featureValue, AnalyticsCategory.DETAIL, 26))
                        mapper = it.favoriteMapper
                        val updater = it.favoriteUpdater
                        val id = detail.property.id
                        // The updater receives the property id and the current isFavorite flag.
                        val favorite = it.isFavorite
                        firstArg = mapper
                        label = 1
                        favoriteResult = fc4.k(WrapperCall(updater, id, favorite, null, 1), this)
                        if (favoriteResult == suspended) return suspended
                    }
                    val favorite = favoriteResult as FavoriteResult
                    // A null comment becomes an empty string and others are trimmed; for example,
                    // "  nice " becomes "nice".
                    val comment = favorite.comment?.trim() ?: ""
                    val info = FavoriteInfo(favorite.listId, favorite.favoriteId, comment)
                    // On success three events are sent in this order, followed by the second
                    // analytics event.
                    it.sendEvent(FavoriteInfoLoaded(info))
                    it.sendEvent(FavoritesListUpdated(true))
                    it.sendEvent(AnalyticsTracker)
                    analytics.tracker.track(FavoriteAnalyticsEvent(featureValue, AnalyticsCategory.DETAIL, 27))
                } catch (e: Throwable) {
                    // Cancellation is rethrown so it propagates instead of being shown as a
                    // favorite error; any other Throwable becomes a FavoriteErrorEvent.
                    if (e is CancellationException) throw e
                    it.sendEvent(FavoriteErrorEvent(SessionInfo.getString(it.stringResources, R.string.favorite_error), false))
                }
                return Unit
            }

            3 -> {
                val detail = secondArg as PropertyDetailModel
                val it = firstArg as PropertyDetailViewModel
                val suspended = pu1.COROUTINE_SUSPENDED
                val profileResult: Any?

                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            m10.O(result)
                            return Unit
                        }
                        CrashReporter.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    m10.O(result)
                    profileResult = result
                } else {
                    m10.O(result)
                    val tracking = detail.tracking
                    val cta = thirdArg as MortgageCta
                    val tracker = it.analytics.tracker
                    val adPost = AdChannel.AD_POST
                    val pairs = arrayOf<Pair<String, Any?>>(
                        Pair("page_type", AnalyticsCategory.DETAIL),
                        Pair("label", cta.label),
                        Pair("transaction", tracking.transaction),
                        Pair("ad_publisher_type", tracking.publisherType),
                        Pair("property", tracking.propertyType),
                        Pair("property_sub", tracking.propertySubtype),
                        Pair("id", tracking.id),
                        Pair("channel", "ads"),
                        Pair("sell_type", tracking.sellType)
                    )
                    // Sent only on first entry, so a resume does not repeat the click event.
                    tracker.track(NamedAnalyticsEvent("Mortgage Button Clicked", pairs, 1))
                    val userProfile = it.userProfileUseCase
                    label = 1
                    profileResult = fc4.k(UseCaseCallLambda(userProfile, null, 19), this)
                    if (profileResult == suspended) return suspended
                }

                // The profile may be null; the fields below then fall back to empty strings.
                val profile = profileResult as UserProfile?
                val detailValue = detail.mortgageLead

                // The form opens only when the detail has a mortgageLead. Example: with a null
                // profile, name, email and phone are all "".
                if (detailValue != null) {
                    val name = if (profile != null) profile.name else ""
                    val email = profile?.email ?: ""
                    val phone = profile?.phone ?: ""
                    val req = detailValue.copy(name = name, email = email, phone = phone)
                    label = 2
                    if (it.openMortgageForm(req, this) == suspended) return suspended
                }
                return Unit
            }

            9 -> {
                val guestEmail = secondArg as String?
                val useCase = firstArg as FavoriteCollectionUpdateUseCase
                val suspended = pu1.COROUTINE_SUSPENDED
                val state = label
                // Case 9 has three states: 0 saves, 1 resumes after the save, and 2 is the state
                // left after the local write.
                if (state != 0 && state != 1 && state != 2) {
                    CrashReporter.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (state == 0) {
                    m10.O(result)
                }
                try {
                    if (state == 2) {
                        m10.O(result)
                        return Unit
                    }
                    if (state == 1) {
                        m10.O(result)
                    } else {
                        val repository = useCase.repository
                        var search = thirdArg as SavedSearch
                        // A guest email replaces the search copy's email field before saving. Only
                        // case 0 passes a non-null email, and only for guests.
                        if (guestEmail != null) {
                            search = SavedSearch.copy(search, guestEmail, 7167)
                        }
                        label = 1
                        // The repository is cast to SavedSearchRepositoryImpl inside the try, so
                        // another implementation fails as a SaveSearchException.
                        if ((repository as SavedSearchRepositoryImpl).saveSearch(search, this) == suspended) return suspended
                    }
                    // Without a guest email the action ends right after the save.
                    if (guestEmail == null) {
                        return null
                    }
                    val repository = useCase.repository
                    label = 2
                    val localDataSource = (repository as SavedSearchRepositoryImpl).localDataSource
                    // The guest email is written to preferences only after the save has returned
                    // without throwing.
                    localDataSource.preferences.putString("SAVED_GUEST_EMAIL", guestEmail)
                    return Unit
                } catch (e: Throwable) {
                    // Every Throwable from this body, including cast failures, is rethrown wrapped
                    // in SaveSearchException; case 0 catches it and reports the error.
                    throw SaveSearchException(e)
                }
            }

            else -> throw IllegalStateException()
        }
    }


}
