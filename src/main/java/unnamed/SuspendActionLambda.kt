package unnamed

import android.net.Uri
import app.daltatix.R
import io.getstream.chat.android.client.call.RetrofitCall
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda shared by several call sites; [caseIndex] selects the body that runs
 * and [label] holds the resume point of that body.
 */
// invokeSuspend and create keep the runtime's JVM shapes (raw outcome, raw continuation) that Kotlin's view of SuspendLambda does not show.
@Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
class SuspendActionLambda : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    var label: Int = 0
    val caseIndex: Int
    /**
     * Besides the captured arguments, firstArg, secondArg and thirdArg double as storage for
     * values a case needs after a suspension, because locals do not survive a resume. A case may
     * overwrite one of them once its captured value has been read.
     */
    var firstArg: Any? = null
    var secondArg: Any? = null
    var thirdArg: Any? = null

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

    constructor(secondArg: Any?, continuation: Continuation<*>?, caseIndex: Int) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.secondArg = secondArg
    }

    constructor(secondArg: Any?, thirdArg: Any?, continuation: Continuation<*>?, caseIndex: Int) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * Builds a fresh instance with the same caseIndex and only the captured arguments. For cases
     * that take a receiver, value goes into thirdArg. Fields used as resume storage are not
     * copied.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when (caseIndex) {
            0 -> SuspendActionLambda(secondArg as FavoritesViewModel, completion, 0).also { it.thirdArg = value }
            1 -> SuspendActionLambda(secondArg as FavoritesViewModel, thirdArg as ListFinder, completion, 1)
            2 -> SuspendActionLambda(secondArg as FavoritesListModel, thirdArg as PropertyDetailModel, completion, 2)
            3 -> SuspendActionLambda(firstArg as FavoritesListModel, secondArg as PropertyDetailModel, thirdArg as MortgageCta, completion, 3)
            4 -> SuspendActionLambda(4, completion, firstArg as x94, secondArg as wk7, false).also { it.thirdArg = value }
            5 -> SuspendActionLambda(5, completion, firstArg as cm7, secondArg as dx5, false).also { it.thirdArg = value }
            6 -> SuspendActionLambda(secondArg as RetrofitCall<*>, thirdArg as su0, completion, 6)
            7 -> SuspendActionLambda(secondArg as RetrofitCall<*>, thirdArg as vu0, completion, 7)
            8 -> SuspendActionLambda(8, completion, firstArg as rb1, secondArg as Function2<*, *, *>, false).also { it.thirdArg = value }
            9 -> SuspendActionLambda(firstArg as FavoriteCollectionUpdateUseCase, secondArg as String?, thirdArg as SavedSearch, completion, 9)
            10 -> SuspendActionLambda(10, completion, firstArg as il2, secondArg as c68, false).also { it.thirdArg = value }
            11 -> SuspendActionLambda(11, completion, firstArg as c68, secondArg as Function2<*, *, *>, false).also { it.thirdArg = value }
            12 -> SuspendActionLambda(12, completion, firstArg as vq8, secondArg as cp, false).also { it.thirdArg = value }
            13 -> SuspendActionLambda(13, completion, firstArg as CoroutineContext, secondArg as fb3, false).also { it.thirdArg = value }
            14 -> SuspendActionLambda(14, completion, firstArg as yl4, secondArg as Function2<*, *, *>, false).also { it.thirdArg = value }
            15 -> SuspendActionLambda(firstArg as e49, secondArg as j49, thirdArg as d49, completion, 15)
            16 -> SuspendActionLambda(secondArg as o49, thirdArg as j49, completion, 16)
            17 -> SuspendActionLambda(17, completion, thirdArg as g3, false)
            18 -> SuspendActionLambda(secondArg as tf9, completion, 18).also { it.thirdArg = value }
            19 -> SuspendActionLambda(19, completion, thirdArg as LanguageManager, false)
            20 -> SuspendActionLambda(firstArg as n45, secondArg as fb3, thirdArg as Function1<*, *>, completion, 20)
            21 -> SuspendActionLambda(firstArg as wq8, secondArg as e45, thirdArg as Function1<*, *>, completion, 21)
            22 -> SuspendActionLambda(firstArg as kw4, secondArg as g5a, thirdArg as cd6, completion, 22)
            else -> SuspendActionLambda(firstArg as u7a, secondArg as rb6, thirdArg as fw6, completion, 23)
        }
    }

    /**
     * p1 is cast to the receiver type of the case: a68, l58, x07 or bd9 for cases 10, 11, 13 and
     * 18, otherwise CoroutineScope. Each invoke runs a fresh instance from label 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val value: Any? = when (caseIndex) {
            10 -> p1 as a68
            11 -> p1 as l58
            13 -> p1 as x07
            18 -> p1 as bd9
            else -> p1 as CoroutineScope
        }
        return (create(value, p2 as Continuation<*>) as SuspendActionLambda).invokeSuspend(Unit)
    }

    /**
     * Each case sets label before a suspending call, so the resume continues with the next step. A
     * label the case does not expect is reported and ends with null, except in case 17, which
     * throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val viewModel = secondArg as FavoritesViewModel
                val stringResources = viewModel.stringResources
                val scope = thirdArg as CoroutineScope
                val suspended = COROUTINE_SUSPENDED
                val state = label
                // Only labels 0 and 1 are valid here. Any other label is reported and ends with
                // null.
                if (state != 0 && state != 1) {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                    // Start tracking runs only on the first entry, not on resume, so one save
                    // reports exactly one start.
                    viewModel.trackSaveSearchStart(FavoriteContext.FROM_LIST_PAGE)
                }
                try {
                    val target: FavoritesViewModel
                    if (state == 1) {
                        target = firstArg as FavoritesViewModel
                        ResultChecks.throwOnFailure(result)
                    } else {
                        val search = viewModel.currentSearch
                        // Without a current search, the error is tracked and reported, and the
                        // save is never attempted.
                        if (search == null) {
                            viewModel.trackSaveSearchError(FavoriteContext.FROM_LIST_PAGE)
                            viewModel.sendEvent(FavoritesEvent.ErrorState(SessionInfo.getString(stringResources, R.string.save_search_error)))
                            return Unit
                        }
                        if (viewModel.isGuest()) {
                            viewModel.onGuestSave()
                        }
                        val saveSearchUseCase = viewModel.saveSearchUseCase
                        // An email goes to the save only for a guest. Case 9 attaches it to the
                        // search and stores it afterwards.
                        val email = if (viewModel.isGuest()) viewModel.localEmail else null
                        // The use case receives a copy, not the current search itself.
                        val searchCopy = SavedSearch.copy(search, null, 8191)
                        // The scope and the view model are kept in fields because the label 1
                        // resume reads the view model from firstArg.
                        thirdArg = scope
                        firstArg = viewModel
                        label = 1
                        // Any failure from the save lands in the catch below, including the
                        // SaveSearchException thrown by case 9. Success tracking runs only after
                        // the save has returned.
                        if (CoroutineBuilders.coroutineScope(SuspendActionLambda(saveSearchUseCase, email, searchCopy, null, 9), this) == suspended) return suspended
                        target = viewModel
                    }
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
                var it = secondArg as FavoritesViewModel
                val list = it.sortOptions
                val suspended = COROUTINE_SUSPENDED

                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            it = firstArg as FavoritesViewModel
                            ResultChecks.throwOnFailure(result)
                            it.localEmail = result as String
                            return Unit
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    it.apiUrl = s
                    // Options are rebuilt on every run. Clearing first keeps them from piling up
                    // as duplicates.
                    list.clear()
                    val filters = it.sortOptionsMapper
                    val sortFilters = HabitacliaFilter.entries.toList()
                    val sortList = ArrayList<SortOption>(l91.m(sortFilters, 10))
                    for (ja in sortFilters) {
                        val key = ja.apiValue
                        val resources = filters.stringResources
                        // Strings are chosen by the filter's ordinal, so this must follow the
                        // declaration order of HabitacliaFilter. Any ordinal above 8 abandons the
                        // whole body through jx2.a() and returns null.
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

                    // The sort comes from the "ordenar" query parameter and defaults to
                    // "puntuacion_habitaclia". For example, a slug ending in "?ordenar=X" selects
                    // the option whose value is X.
                    val value = Uri.parse(s).getQueryParameter("ordenar") ?: "puntuacion_habitaclia"
                    // An unknown sort value falls back to the first option. first() throws only if
                    // the list is empty, which happens only when HabitacliaFilter has no entries.
                    val sort = list.firstOrNull { option -> option.value == value } ?: list.first()

                    it.selectedSortOption = sort
                    // The page is reset to 0 so the load starts from the first page under the new
                    // sort.
                    it.currentPage = 0
                    val currentUrl = it.apiUrl

                    // apiUrl was just set to the slug, so an empty slug shows the empty state.
                    // Listings are not loaded and the local email is not read.
                    if (currentUrl.length > 0) {
                        label = 1
                        if (it.loadListings(this) == suspended) return suspended
                    } else {
                        it.updateState(EmptyListState)
                        return Unit
                    }
                }

                val local = it.localEmailUseCase
                // The view model is kept in a field because the label 2 resume reads it from
                // firstArg before storing the email.
                firstArg = it
                label = 2

                val email = CoroutineBuilders.coroutineScope(UseCaseCallLambda(local, null, 18), this)
                if (email == suspended) return suspended

                it.localEmail = email as String
                return Unit
            }

            2 -> {
                val detail = thirdArg as PropertyDetailModel
                val featureValue = detail.tracking
                val it = secondArg as FavoritesListModel
                val analytics = it.analytics
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0 && state != 1) {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                }
                try {
                    val mapper: FavoriteResultMapper
                    val favoriteResult: Any?
                    if (state == 1) {
                        mapper = firstArg as FavoriteResultMapper
                        ResultChecks.throwOnFailure(result)
                        favoriteResult = result
                    } else {
                        // One tracking event is sent before the update, and the second one only
                        // after the update succeeds.
                        analytics.tracker.track(FavoriteAnalyticsEvent(featureValue, AnalyticsCategory.DETAIL, 26))
                        mapper = it.favoriteMapper
                        val updater = it.favoriteUpdater
                        val id = detail.property.id
                        val favorite = it.isFavorite
                        firstArg = mapper
                        label = 1
                        favoriteResult = CoroutineBuilders.coroutineScope(WrapperCall(updater, id, favorite, null, 1), this)
                        if (favoriteResult == suspended) return suspended
                    }
                    val favorite = favoriteResult as FavoriteResult
                    // A null comment becomes an empty string, and surrounding whitespace is
                    // removed.
                    val comment = favorite.comment?.trim() ?: ""
                    val info = FavoriteInfo(favorite.listId, favorite.favoriteId, comment)
                    it.sendEvent(FavoriteInfoLoaded(info))
                    it.sendEvent(FavoritesListUpdated(true))
                    it.sendEvent(AnalyticsTracker)
                    analytics.tracker.track(FavoriteAnalyticsEvent(featureValue, AnalyticsCategory.DETAIL, 27))
                } catch (e: Throwable) {
                    it.sendEvent(FavoriteErrorEvent(SessionInfo.getString(it.stringResources, R.string.favorite_error), false))
                }
                return Unit
            }

            3 -> {
                val detail = secondArg as PropertyDetailModel
                val it = firstArg as FavoritesListModel
                val suspended = COROUTINE_SUSPENDED
                val profileResult: Any?

                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            return Unit
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    profileResult = result
                } else {
                    ResultChecks.throwOnFailure(result)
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
                    tracker.track(NamedAnalyticsEvent("Mortgage Button Clicked", pairs, 1))
                    val userProfile = it.userProfileUseCase
                    label = 1
                    profileResult = CoroutineBuilders.coroutineScope(UseCaseCallLambda(userProfile, null, 19), this)
                    if (profileResult == suspended) return suspended
                }

                // The profile may be null. Name, email and phone then each fall back to an empty
                // string.
                val profile = profileResult as UserProfile?
                val detailValue = detail.mortgageLead

                // Without a mortgage lead, only the click tracking happens and no form is opened.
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

            4 -> {
                val owner = firstArg as x94
                val suspended = COROUTINE_SUSPENDED
                var out: Any?
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        out = result
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        out = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = thirdArg as CoroutineScope
                    val dispatcher: x82 = si2.a
                    val context = ag5.a.e
                    val node = secondArg as wk7
                    val deferred = jx7.m(owner, CoroutineBuilders.async(scope, context, LaunchedBlockLambda(node, owner, null, 1), 2)).a()
                    // The launched work is awaited, and its value becomes the result of this body.
                    label = 1
                    out = deferred.s(this)
                    if (out == suspended) {
                        out = suspended
                    }
                }
                return out
            }

            5 -> {
                val suspended = COROUTINE_SUSPENDED
                var out: Any? = null
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        out = Unit
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = thirdArg as CoroutineScope
                    val block = firstArg as cm7
                    val target = secondArg as dx5
                    label = 1
                    // The label is set before the block runs, and the suspended marker is returned
                    // whatever the block gives back. This body only finishes with Unit when this
                    // continuation is resumed at label 1.
                    block.invoke(scope, target, this)
                    out = suspended
                }
                return out
            }

            6 -> {
                val suspended = COROUTINE_SUSPENDED
                val call: RetrofitCall<Any?>
                val callResult: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            return Unit
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    call = firstArg as RetrofitCall<Any?>
                    ResultChecks.throwOnFailure(result)
                    callResult = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    call = secondArg as RetrofitCall<Any?>
                    val pending = call.call
                    // The call is kept in a field across the first suspension.
                    firstArg = call
                    label = 1
                    callResult = RetrofitCall.`access$getResult`(call, pending, this)
                    if (callResult == suspended) return suspended
                }
                val outcome = callResult as fv7
                val callback = thirdArg as su0
                // The field is cleared before the second suspension. The notify step gets the call
                // through a local.
                firstArg = null
                label = 2
                if (call.notifyResult(outcome, callback, this) == suspended) return suspended
                return Unit
            }

            7 -> {
                val call = secondArg as RetrofitCall<Any?>
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0 && state != 1 && state != 2) {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                }
                try {
                    val callResult: Any?
                    if (state == 2) {
                        ResultChecks.throwOnFailure(result)
                        callResult = result
                    } else {
                        val target: RetrofitCall<Any?>
                        val response: Any?
                        if (state == 1) {
                            target = firstArg as RetrofitCall<Any?>
                            ResultChecks.throwOnFailure(result)
                            response = result
                        } else {
                            val pending = thirdArg as vu0
                            // The call is kept in a field while the pending value is awaited, and
                            // cleared at 430 before the result step.
                            firstArg = call
                            label = 1
                            response = v7a.e(pending, this)
                            if (response == suspended) return suspended
                            target = call
                        }
                        firstArg = null
                        label = 2
                        callResult = RetrofitCall.`access$getResult`(target, response as gu7, this)
                        if (callResult == suspended) return suspended
                    }
                    return callResult as fv7
                } catch (e: Throwable) {
                    // Every failure, from waiting or from building the result, is turned into a
                    // failed result. This body never throws.
                    return call.toFailedResult(e)
                }
            }

            8 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0 && state != 1) {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val target: qb1
                val outcome: Any?
                if (state == 1) {
                    target = thirdArg as qb1
                    // A failure resumed here is wrapped like a thrown one, so the deferred is
                    // completed either way.
                    outcome = try {
                        ResultChecks.throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        cv7(e)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = thirdArg as CoroutineScope
                    target = firstArg as rb1
                    val block = secondArg as Function2<Any?, Any?, Any?>
                    outcome = try {
                        // thirdArg held the scope, which has already been read. It now holds the
                        // target so the label 1 resume can complete it.
                        thirdArg = target
                        label = 1
                        val value = block.invoke(scope, this)
                        if (value == suspended) return suspended
                        value
                    } catch (e: Throwable) {
                        cv7(e)
                    }
                }
                // A null failure completes the deferred with the value, and anything else
                // completes it with the failure.
                val failure = gv7.a(outcome)
                val deferred = target as rb1
                if (failure == null) {
                    deferred.S(outcome)
                } else {
                    deferred.g0(failure)
                }
                return Unit
            }

            9 -> {
                val guestEmail = secondArg as String?
                val useCase = firstArg as FavoriteCollectionUpdateUseCase
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0 && state != 1 && state != 2) {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                }
                try {
                    if (state == 2) {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        val repository = useCase.repository
                        var search = thirdArg as SavedSearch
                        // A guest email is attached to a copy of the search. When the email is
                        // null, the search is saved unchanged.
                        if (guestEmail != null) {
                            search = SavedSearch.copy(search, guestEmail, 7167)
                        }
                        label = 1
                        if ((repository as SavedSearchRepositoryImpl).saveSearch(search, this) == suspended) return suspended
                    }
                    // Without a guest email the body ends here with null. Callers only compare the
                    // result with the suspended marker.
                    if (guestEmail == null) {
                        return null
                    }
                    val repository = useCase.repository
                    label = 2
                    val localDataSource = (repository as SavedSearchRepositoryImpl).localDataSource
                    // The guest email is stored only after the save succeeded, so a failed save
                    // leaves the stored email as it was.
                    localDataSource.preferences.putString("SAVED_GUEST_EMAIL", guestEmail)
                    return Unit
                } catch (e: Throwable) {
                    // Every failure leaves this body as a SaveSearchException, which case 0
                    // catches.
                    throw SaveSearchException(e)
                }
            }

            10 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val pointerScope = thirdArg as a68
                    val handler = firstArg as il2
                    val node = secondArg as c68
                    val block = PointerScopeLambda(8, pointerScope, node)
                    label = 1
                    if (handler.invoke(block, this) == suspended) return suspended
                }
                return Unit
            }

            11 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val event = thirdArg as l58
                    val node = firstArg as c68
                    // The event is stored on the node before the block runs, so the block sees the
                    // current event.
                    node.k = event
                    val block = secondArg as Function2<Any?, Any?, Any?>
                    val pointerScope = node.l
                    label = 1
                    if (block.invoke(pointerScope, this) == suspended) return suspended
                }
                return Unit
            }

            12 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = thirdArg as CoroutineScope
                    val state = firstArg as vq8
                    val flow = em1.z(SnapshotReadLambda(state, 3))
                    val target = secondArg as cp
                    val collector = FlowCollectorLambda(7, target, scope)
                    label = 1
                    if (flow.collect(collector, this) == suspended) return suspended
                }
                return Unit
            }

            13 -> {
                val flow = secondArg as fb3
                val context = firstArg as CoroutineContext
                val suspended = COROUTINE_SUSPENDED
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    val producer = thirdArg as x07
                    // With an empty context, the flow is collected directly in this coroutine. Any
                    // other context runs the collection through withContext with that context. Both
                    // paths end with Unit when resumed.
                    if (context == EmptyCoroutineContext) {
                        val collector = ChannelCollector(producer, 0)
                        label = 1
                        if (flow.collect(collector, this) == suspended) return suspended
                    } else {
                        val block = FlowCollectLambda(flow, producer, null, 10)
                        // Labels 1 and 2 tell the two collection paths apart, and both just finish
                        // on resume.
                        label = 2
                        if (CoroutineBuilders.withContext(context, block, this) == suspended) return suspended
                    }
                } else {
                    if (label != 1 && label != 2) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                }
                return Unit
            }

            14 -> {
                val suspended = COROUTINE_SUSPENDED
                val scope: CoroutineScope
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            return Unit
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = thirdArg as CoroutineScope
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = thirdArg as CoroutineScope
                    val job = firstArg as yl4
                    // The scope is kept in a field across the wait on the job and cleared before
                    // the block runs at label 2.
                    thirdArg = scope
                    label = 1
                    if (job.B(this) == suspended) return suspended
                }
                val block = secondArg as Function2<Any?, Any?, Any?>
                thirdArg = null
                label = 2
                // The block runs only after the job's B call has returned or resumed.
                if (block.invoke(scope, this) == suspended) return suspended
                return Unit
            }

            15 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            return Unit
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The optional q callback runs before the target. When it is null, label 1 is
                    // skipped.
                    val onStart = (firstArg as e49).q
                    if (onStart != null) {
                        label = 1
                        if (onStart.invoke(this) == suspended) return suspended
                    }
                }
                val target = secondArg as j49
                val value = thirdArg as d49
                label = 2
                // The target runs whether or not the q callback existed.
                if (target.a(value, this) == suspended) return suspended
                return Unit
            }

            16 -> {
                val node = secondArg as o49
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state == 4) {
                    // The body's failure was stored before the end callback ran. After that
                    // callback finishes, the failure is rethrown, so the end callback never
                    // swallows it.
                    val failure = firstArg as Throwable
                    ResultChecks.throwOnFailure(result)
                    throw failure
                }
                if (state == 3) {
                    ResultChecks.throwOnFailure(result)
                    return Unit
                }
                if (state != 0 && state != 1 && state != 2) {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                }
                try {
                    if (state == 2) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        if (state == 1) {
                            ResultChecks.throwOnFailure(result)
                        } else {
                            // The start callback is optional. When it is null, the body runs
                            // straight away without a label 1 suspension.
                            val onStart = node.r
                            if (onStart != null) {
                                label = 1
                                if (onStart.invoke(this) == suspended) return suspended
                            }
                        }
                        val target = thirdArg as j49
                        label = 2
                        // A failure from the start callback or the target goes to the catch block
                        // and runs the end callback.
                        if (target.a(node, this) == suspended) return suspended
                    }
                } catch (e: Throwable) {
                    // The end callback also runs when the body fails; the failure is rethrown afterwards.
                    val onEnd = node.s
                    if (onEnd != null) {
                        // The failure is kept in a field because the end callback may suspend, and
                        // the label 4 resume has to rethrow it.
                        firstArg = e
                        label = 4
                        if (onEnd.invoke(this) == suspended) return suspended
                    }
                    throw e
                }
                val onEnd = node.s
                if (onEnd != null) {
                    // The end callback runs only after the body completed normally. Label 3 then
                    // just finishes.
                    label = 3
                    if (onEnd.invoke(this) == suspended) return suspended
                }
                return Unit
            }

            17 -> {
                val element = thirdArg as g3
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val pending = secondArg as g3
                    val handle: m16 = firstArg as p16
                    ResultChecks.throwOnFailure(result)
                    try {
                        pending as e98
                        throw NullPointerException()
                    } finally {
                        handle.m(null)
                    }
                }
                ResultChecks.throwOnFailure(result)
                val entry = element as e98
                (ie9.b.value as cn8).c(entry, ie9.a, null)
                firstArg = null
                secondArg = element
                label = 1
                throw NullPointerException()
            }

            18 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0 && state != 1 && state != 2) {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val lock: ReentrantLock
                val states: ib6
                // This is the resume after the sync. A failure resumed here still resets f and
                // releases the outer lock before it is rethrown.
                if (state == 2) {
                    lock = firstArg as ReentrantLock
                    states = thirdArg as ib6
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        try {
                            states.f = false
                            throw e
                        } catch (e2: Throwable) {
                            lock.unlock()
                            throw e2
                        }
                    }
                } else {
                    val connection: bd9
                    val inTransaction: Any?
                    if (state == 1) {
                        connection = thirdArg as bd9
                        ResultChecks.throwOnFailure(result)
                        inTransaction = result
                    } else {
                        ResultChecks.throwOnFailure(result)
                        connection = thirdArg as bd9
                        thirdArg = connection
                        label = 1
                        inTransaction = connection.a(this)
                        if (inTransaction == suspended) return suspended
                    }
                    // When the connection reports true, the body returns at once without touching
                    // either lock or the f flag.
                    if (inTransaction as Boolean) {
                        return Unit
                    }
                    val tracker = secondArg as tf9
                    states = tracker.h as ib6
                    lock = states.e
                    // The outer lock stays held from here until the end, including across the
                    // suspension at label 2. It is released at the end or on any failure, so every
                    // exit path must reach an unlock.
                    lock.lock()
                    val innerLock: ReentrantLock
                    try {
                        // The f flag is true only while this sync runs and is set back to false
                        // before the outer lock is released, on success and on failure alike.
                        states.f = true
                        innerLock = states.a
                        // The inner lock guards only the comparison of counts against flags. It is
                        // released before the connection call, while the outer lock is still held.
                        innerLock.lock()
                    } catch (e: Throwable) {
                        lock.unlock()
                        throw e
                    }
                    var ops: Array<hb6?>?
                    try {
                        // The d flag is cleared here, so a later run computes no ops until
                        // something sets it again.
                        if (states.d) {
                            states.d = false
                            val length = states.b.size
                            ops = arrayOfNulls(length)
                            var changed = 0
                            for (i in 0 until length) {
                                // Each entry becomes ADD when its count turns positive and REMOVE
                                // when it drops to zero. For example, counts [2, 0] with flags
                                // [false, true] give [ADD, REMOVE], and the flags become [true,
                                // false].
                                val observed = states.b[i] > 0L
                                val flags = states.c
                                val op: hb6
                                if (observed != flags[i]) {
                                    flags[i] = observed
                                    op = if (observed) hb6.ADD else hb6.REMOVE
                                    changed = 1
                                } else {
                                    op = hb6.NO_OP
                                }
                                ops[i] = op
                            }
                            // When no entry changed, ops becomes null and the connection is never
                            // called. For example, counts [1, 0] with flags [true, false] give no
                            // ops.
                            if (changed == 0) {
                                ops = null
                            }
                        } else {
                            ops = null
                        }
                    } catch (e: Throwable) {
                        try {
                            innerLock.unlock()
                            throw e
                        } catch (e2: Throwable) {
                            lock.unlock()
                            throw e2
                        }
                    }
                    try {
                        innerLock.unlock()
                    } catch (e: Throwable) {
                        lock.unlock()
                        throw e
                    }
                    if (ops != null) {
                        var out: Any? = null
                        try {
                            if (ops.isNotEmpty()) {
                                val sync = sf9(ops, tracker, connection, null)
                                // States and the outer lock are kept in fields so the label 2
                                // resume can reset f and unlock.
                                thirdArg = states
                                firstArg = lock
                                label = 2
                                out = connection.b(ad9.IMMEDIATE, sync, this)
                            }
                        } catch (e: Throwable) {
                            try {
                                states.f = false
                                throw e
                            } catch (e2: Throwable) {
                                lock.unlock()
                                throw e2
                            }
                        }
                        if (out == suspended) return suspended
                    }
                }
                // The f flag is reset before the outer lock is released. The unlock still happens
                // if the reset throws.
                try {
                    states.f = false
                } catch (e: Throwable) {
                    lock.unlock()
                    throw e
                }
                lock.unlock()
                return Unit
            }

            19 -> {
                val manager = thirdArg as LanguageManager
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state == 4) {
                    val saved = firstArg as String?
                    ResultChecks.throwOnFailure(result)
                    return saved
                }
                if (state != 0 && state != 1 && state != 2 && state != 3) {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val language: String?
                val currentLanguage: String?
                if (state == 3) {
                    currentLanguage = secondArg as String?
                    language = firstArg as String?
                    ResultChecks.throwOnFailure(result)
                } else {
                    val current: Any?
                    if (state == 2) {
                        language = firstArg as String?
                        ResultChecks.throwOnFailure(result)
                        current = result
                    } else {
                        val saved: Any?
                        if (state == 1) {
                            ResultChecks.throwOnFailure(result)
                            saved = result
                        } else {
                            ResultChecks.throwOnFailure(result)
                            val savedLanguageReader = manager.savedLanguageReader
                            label = 1
                            saved = CoroutineBuilders.coroutineScope(LanguageReadLambda(savedLanguageReader, null, 10), this)
                            if (saved == suspended) return suspended
                        }
                        // A missing saved language falls back to the default before it is compared
                        // with the applied one.
                        language = saved as String? ?: manager.defaultLanguage
                        val appliedLanguageReader = manager.appliedLanguageReader
                        // The chosen language is kept in a field because the label 2 and label 3
                        // resumes read it back from firstArg.
                        firstArg = language
                        label = 2
                        current = CoroutineBuilders.coroutineScope(LanguageReadLambda(appliedLanguageReader, null, 9), this)
                        if (current == suspended) return suspended
                    }
                    currentLanguage = current as String?
                    if (language != currentLanguage) {
                        val cacheCleaner = manager.cacheCleaner
                        firstArg = language
                        secondArg = currentLanguage
                        label = 3
                        if ((cacheCleaner as CacheCleanerImpl).clear() == suspended) return suspended
                    }
                }
                val supported = SupportedLanguage.entries.toList().firstOrNull { it.code == language }
                // An unsupported language, or one that is already applied, is returned without
                // saving. For example, with saved null, default A and applied B, the cache is
                // cleared, A is saved if supported, and A is returned.
                if (supported == null || language == currentLanguage) {
                    return language
                }
                val languageSaver = manager.languageSaver
                firstArg = language
                secondArg = null
                // Label 4 resumes by returning the language held in firstArg.
                label = 4
                val saveResult = CoroutineBuilders.coroutineScope(LanguageWriteLambda(languageSaver, language, null, 18), this)
                if ((if (saveResult != COROUTINE_SUSPENDED) Unit else saveResult) != suspended) {
                    return language
                }
                return suspended
            }

            20 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val owner = firstArg as n45
                    val minState = d45.CREATED
                    val flow = secondArg as fb3
                    val action = thirdArg as Function1<*, *>
                    val block = FlowCollectLambda(flow, action, null, 21)
                    label = 1
                    // Collection runs through nw.J with the owner and CREATED as the minimum
                    // state.
                    if (nw.J(owner, minState, block, this) == suspended) return suspended
                }
                return Unit
            }

            21 -> return collectLifecycleFlow(result)

            22 -> return trackConstraints(result)

            else -> {
                val animation = firstArg as u7a
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val target = (secondArg as rb6).a
                    label = 1
                    // The bounds are applied only after the animation call returns or resumes at
                    // label 1.
                    if (animation.j(target, this) == suspended) return suspended
                }
                val bounds = thirdArg as fw6
                val start = bounds.b
                val end = bounds.c
                animation.d.a(start, end)
                return Unit
            }
        }
    }

    private fun collectLifecycleFlow(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val stateFlow = firstArg as wq8
            val lifecycle = secondArg as e45
            val destroyed = d45.DESTROYED
            val block = j1(lifecycle, stateFlow, null)
            val flow: k01 = qv0(block, EmptyCoroutineContext, -2, fp0.SUSPEND)
            // Each value from the lifecycle-bound flow is passed on to the thirdArg callback.
            val collector = CallbackCollector(3, thirdArg as Function1<*, *>)
            label = 1
            if (flow.collect(collector, this) == suspended) return suspended
        }
        return Unit
    }

    private fun trackConstraints(result: Any?): Any? {
        val spec = secondArg as g5a
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val tracker = firstArg as kw4
            val controllers = tracker.a
            val matching = ArrayList<lk1>()
            // Only controllers whose b accepts the spec take part. Each of them gets its own flow,
            // and all of these flows are merged.
            for (item in controllers) {
                if ((item as lk1).b(spec)) {
                    matching.add(item)
                }
            }
            val flows = ArrayList<fb3>(l91.m(matching, 10))
            for (controller in matching) {
                val block = ControllerTrackLambda(controller, null, 17)
                flows.add(qv0(block, EmptyCoroutineContext, -2, fp0.SUSPEND))
            }
            val flowArray = flows.toList().toTypedArray()
            var merged: fb3 = MergedFlow(7, flowArray)
            // A merged flow that is not already a wq8 is wrapped by hj2 before collection.
            if (merged !is wq8) {
                merged = hj2(merged, cl0.c_2)
            }
            val collector = FlowCollectorLambda(9, thirdArg as cd6, spec)
            label = 1
            if (merged.collect(collector, this) == suspended) return suspended
        }
        return Unit
    }
}
