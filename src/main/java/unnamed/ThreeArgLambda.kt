/*
 * Packs several three-argument callbacks into one class: the integer kind picks the branch of
 * invoke, and the three untyped fields hold whatever that branch casts them to. Kinds 4, 6 and 7
 * act as composable lambdas. Each takes a state object, the Composer and change flags, remembers
 * click handlers in composer slots keyed on the activity instance, and then calls
 * HomeScreen.render, ScreenParts.errorView or PropertyDetailScreen.render. Kind 5 is a plain event
 * handler: only in the initial listing mode, it turns a location, query and source into a
 * SearchChangedEvent sent to the properties view model. The constructor a caller uses must store
 * fields in the layout that its kind's branch expects, because invoke checks types only by
 * casting.
 */
package unnamed

import com.fenlelia.habitaclia.home.presentation.HomeActivity
import com.fenlelia.habitaclia.properties.presentation.PropertiesActivity
import com.fenlelia.habitaclia.propertydetail.presentation.PropertyDetailActivity
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Three-argument callback shared by several screens; [kind] selects which
 * composable body or event handler runs in [invoke].
 */
class ThreeArgLambda : Invokable3 {
    /**
     * Takes its arguments in the order second, first, third and stores each in the field of the
     * same name, with kind fixed at 8.
     */
    constructor(second: Function1<*, *>, first: Function0<*>, third: Function1<*, *>) : this(first, second, third, 8)

    /**
     * Same fields as the general constructor, but third must be a MutableState.
     */
    constructor(first: Any?, third: MutableState<*>, second: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * General constructor. It checks nothing, so a kind paired with fields of the wrong types
     * fails only later, as a ClassCastException from a cast in invoke.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Builds the kind 5 handler. It puts activity in first, model in second and state in third,
     * the slots that branch 5 casts to PropertiesActivity, FavoriteContext and MutableState.
     */
    constructor(state: MutableState<*>, activity: PropertiesActivity, model: FavoriteContext)
        : this(activity, model, state, 5)

    /**
     * Selects the branch of invoke. A constructor sets it once, and every call reads it.
     */
    @JvmField
    val kind: Int
    /**
     * What first, second and third mean depends on kind. For 4 they are the banner text state, the
     * selected-index state and the HomeActivity. For 6 they are the PropertiesActivity, the sort
     * state and the filters state. For 7 they are the PropertyDetailActivity, an int state and the
     * SnackbarHostState.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Composer.Empty marks a slot that has never been written, so each remember block below
        // builds its value when it sees this sentinel or when its key changed.
        val empty = Composer.Empty
        // Branches 4, 6 and 7 read p2 as the Composer and p3 as the change flags; branch 5 reads
        // all three as event data; any other kind throws IllegalStateException.
        when (kind) {
            4 -> {
                val bannerText = first as MutableState<Any?>
                val selectedIndex = second as MutableIntState
                val activity = third as HomeActivity
                val state = p1 as HomeScreenState
                val composer = p2 as Composer
                var changed = p3 as Int
                // Bits 1 and 2 of changed describe p1. When the caller left them at zero, the
                // composer is asked and 4 or 2 is filled in. For example, changed 0 with a state
                // the composer reports as changed becomes 4.
                if ((changed and 6) == 0) changed = changed or if (composer.changed(state)) 4 else 2
                // The masked flags decide the second argument. With changed 0x12, masking with
                // 0x13 gives 18, so it is false; with changed 4 the mask gives 4, so it is true.
                // Bit 0 is passed separately as the first argument.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val current = state as? HomeScreenState
                    if (current != null) {
                        // Stays empty when there is no banner, so bannerText is cleared rather
                        // than keeping a previous banner's text.
                        var text = ""
                        val banner = current.banner
                        if (banner != null) {
                            // strip HTML tags from the banner text
                            text = Regex("<[^<>]*>").replace(banner.html, "")
                        }
                        // The tag-stripping regex turns "<b>New</b> homes" into "New homes".
                        // Character entities such as "&amp;" are left unchanged.
                        bannerText.setValue(text)
                        // Both shared states are written during composition, before render reads
                        // them, so the screen sees this state's banner and selection in the same
                        // pass.
                        selectedIndex.update(current.selection.index)
                    }
                    // Each of the eight remember blocks reads the next composer slot in turn. The
                    // blocks must keep the same order and run on every composition; otherwise a
                    // slot would return another block's object and the following cast would fail.
                    // Each block is keyed only on the activity instance and is rebuilt when that
                    // instance changes.
                    val changed1 = composer.changedInstance(activity)
                    var action1 = composer.rememberedValue()
                    if (changed1 || action1 === empty) {
                        action1 = HomeBiAction(activity, 2)
                        composer.updateRememberedValue(action1)
                    }
                    val onAction1 = action1 as Function2<*, *, *>
                    val changed2 = composer.changedInstance(activity)
                    var action2 = composer.rememberedValue()
                    if (changed2 || action2 === empty) {
                        action2 = HomeBiAction(activity, 3)
                        composer.updateRememberedValue(action2)
                    }
                    val onAction2 = action2 as Function2<*, *, *>
                    val changed3 = composer.changedInstance(activity)
                    var action3 = composer.rememberedValue()
                    if (changed3 || action3 === empty) {
                        // The fourth callback is an Invokable3, the same three-argument interface
                        // this class implements.
                        action3 = HomeBiAction(activity, 4)
                        composer.updateRememberedValue(action3)
                    }
                    val onAction3 = action3 as Function2<*, *, *>
                    val changed4 = composer.changedInstance(activity)
                    var action4 = composer.rememberedValue()
                    if (changed4 || action4 === empty) {
                        action4 = ActivityTriAction(5, activity)
                        composer.updateRememberedValue(action4)
                    }
                    val onAction4 = action4 as Invokable3
                    val changed5 = composer.changedInstance(activity)
                    var action5 = composer.rememberedValue()
                    if (changed5 || action5 === empty) {
                        // The integer in each action constructor picks its behaviour, while the
                        // render slot it fills is fixed by argument position; for example,
                        // HomeAction(activity, 4) is the ninth argument to render.
                        action5 = HomeAction(activity, 4)
                        composer.updateRememberedValue(action5)
                    }
                    val onAction5 = action5 as Function0<*>
                    val changed6 = composer.changedInstance(activity)
                    var action6 = composer.rememberedValue()
                    if (changed6 || action6 === empty) {
                        action6 = HomeAction(activity, 1)
                        composer.updateRememberedValue(action6)
                    }
                    val onAction6 = action6 as Function0<*>
                    val changed7 = composer.changedInstance(activity)
                    var action7 = composer.rememberedValue()
                    if (changed7 || action7 === empty) {
                        action7 = HomeAction(activity, 2)
                        composer.updateRememberedValue(action7)
                    }
                    val onAction7 = action7 as Function0<*>
                    val changed8 = composer.changedInstance(activity)
                    var action8 = composer.rememberedValue()
                    if (changed8 || action8 === empty) {
                        action8 = HomeAction(activity, 3)
                        composer.updateRememberedValue(action8)
                    }
                    // (changed shl 3) and 0x70 moves p1's three flag bits into bits 4 to 6, the
                    // slot of render's second parameter, where state is passed. For example, flags
                    // 4 become 0x20.
                    HomeScreen.render(
                        null,
                        state,
                        bannerText,
                        selectedIndex,
                        onAction1,
                        onAction2,
                        onAction3,
                        onAction4,
                        onAction5,
                        onAction6,
                        onAction7,
                        action8 as Function0<*>,
                        composer,
                        (changed shl 3) and 0x70,
                        0
                    )
                } else {
                    // When the body is skipped, the content emitted for the previous state is kept
                    // and none of the remember slots above are read.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                // Branch 5 is not composable. p1 may be null, and p2 and p3 must be Strings or the
                // casts throw.
                val mode = third as MutableState<*>
                val activity = first as PropertiesActivity
                val property = second as FavoriteContext
                val location = p1 as EventTracker2?
                val query = p2 as String
                val source = p3 as String
                // Events are dropped unless the listing mode state holds ListingMode.initial.
                if (mode.getValue() == ListingMode.initial) {
                    val viewModel = activity.getViewModel()
                    // The position recorded is the index of the first visible list item at the
                    // moment of the event.
                    val position = activity.listState.firstVisibleIndex()
                    val tracking = property.tracking
                    // A null location yields an empty name and id rather than skipping the event.
                    // Both boolean flags of the tracking event are always true here.
                    val name = location?.let { it.origin.name } ?: ""
                    val id = location?.let { it.origin.id } ?: ""
                    val trackingEvent = SearchTrackingEvent(true, true, name, id, query)
                    viewModel.dispatch(SearchChangedEvent(position, trackingEvent, source, tracking))
                }
                return Unit
            }
            6 -> {
                val activity = first as PropertiesActivity
                val filtersState = third as MutableState<*>
                val sortState = second as MutableState<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                // Branch 6 ignores p1, so the skip check masks 0x11 rather than 0x13 and leaves
                // p1's bits out. For example, flags 0x10 give 16, which makes the second argument
                // false.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val invalid = composer.changedInstance(activity)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        // Keyed only on activity, so the filters and sort state objects captured
                        // here are the ones seen at first composition, or the last time the
                        // activity instance changed.
                        onClick = PropertiesAction(activity, filtersState, sortState, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    // errorView gets null for its first four arguments; only the click callback
                    // and the composer are supplied.
                    ScreenParts.errorView(null, null, null, null, onClick as Function0<Unit>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                // Branch 7 builds the property detail screen from an AdInfo and takes most of its
                // state holders straight from the activity.
                val activity = first as PropertyDetailActivity
                val counter = second as MutableIntState
                val messages = third as SnackbarHostState
                val state = p1 as AdInfo
                val composer = p2 as Composer
                var changed = p3 as Int
                // Same flag completion as branch 4: with p1's bits unset, they become 4 if the
                // composer reports the AdInfo changed and 2 otherwise.
                if ((changed and 6) == 0) changed = changed or if (composer.changed(state)) 4 else 2
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    if (state !is AdInfo) {
                        throw ComposeErrors.noBranch(composer, 1978036592, false)
                    }
                    // Opens a replace group around the body, which composer.end(false) closes at
                    // the end of the branch.
                    composer.startReplaceGroup(1189676034)
                    var favorite = composer.rememberedValue()
                    // Keyed on nothing, so the favourite status is read from the ad only on first
                    // composition, and later changes to state.model.ad.favorite don't reset it.
                    // For example, an ad first seen as favourite yields FAVORITE, which then
                    // persists.
                    if (favorite === empty) {
                        favorite = StateFactory.mutableOf(
                            if (state.model.ad.favorite) FavoriteStatus.FAVORITE else FavoriteStatus.NOT_FAVORITE
                        )
                        composer.updateRememberedValue(favorite)
                    }
                    // Stored on the activity at each composition so the activity and the screen
                    // share this one remembered object. It is read back into favoriteState below
                    // and passed to render.
                    activity.favoriteState = favorite as MutableState<FavoriteStatus>
                    val headline = activity.headlineState
                    val model = state.model
                    // The headline and property model are pushed into activity states from each
                    // new AdInfo before render runs.
                    headline.setValue(model.ad.headline)
                    activity.propertyState.setValue(model)
                    val gallery = activity.galleryState
                    val selectedImage = activity.selectedImageState
                    val contactForm = activity.contactFormState
                    val favoriteState = activity.favoriteState
                    val phoneVisible = activity.phoneVisibleState
                    val mapExpanded = activity.mapExpandedState
                    val viewModel = activity.getViewModel()
                    // The mortgage method reference is rebuilt whenever getViewModel returns a
                    // different instance. It calls onMortgageLinkClick on the view model it was
                    // created with.
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var mortgageClick = composer.rememberedValue()
                    if (viewModelChanged || mortgageClick === empty) {
                        mortgageClick = MethodReference(
                            2,
                            viewModel,
                            PropertyDetailViewModel::class.java,
                            "onMortgageLinkClick",
                            "onMortgageLinkClick(Lcom/fenlelia/habitaclia/property/presentation/model/PropertyPresentationModel;Lcom/fenlelia/habitaclia/propertydetail/presentation/model/MortgageEntryPoint;)V",
                            0,
                            2
                        )
                        composer.updateRememberedValue(mortgageClick)
                    }
                    // getViewModel is called again here, and the onMortgageLinkShown reference is
                    // keyed on whatever instance this call returns.
                    val viewModel2 = activity.getViewModel()
                    val viewModel2Changed = composer.changedInstance(viewModel2)
                    var mortgageShown = composer.rememberedValue()
                    if (viewModel2Changed || mortgageShown === empty) {
                        mortgageShown = UnaryMethodReference(
                            1,
                            viewModel2,
                            PropertyDetailViewModel::class.java,
                            "onMortgageLinkShown",
                            "onMortgageLinkShown(Lcom/fenlelia/habitaclia/propertydetail/presentation/model/MortgageEntryPoint;)V",
                            0,
                            12
                        )
                        composer.updateRememberedValue(mortgageShown)
                    }
                    val similarAds = activity.similarAdsState
                    // Missing extras give an empty list, so render always receives a non-null list
                    // of items.
                    val items = model.extras?.items ?: emptyList()
                    // The cast requires isLoggedInState to hold a non-null Boolean; a null value
                    // makes it throw.
                    val loggedIn = activity.isLoggedInState.getValue() as Boolean
                    val message = activity.messageState
                    val email = activity.emailState
                    val name = activity.nameState
                    val phone = activity.phoneState
                    val termsAccepted = activity.termsAcceptedState
                    val visitDate = activity.visitDateState
                    val comment = activity.commentState
                    val mortgage = activity.mortgageState
                    val energy = activity.energyState
                    // onCallClick is bound to this activity instance and is rebuilt only when the
                    // activity changes.
                    val activityChanged = composer.changedInstance(activity)
                    var callClick = composer.rememberedValue()
                    if (activityChanged || callClick === empty) {
                        callClick = ActivityMethodReference(
                            0,
                            activity,
                            PropertyDetailActivity::class.java,
                            "onCallClick",
                            "onCallClick()V",
                            0,
                            13
                        )
                        composer.updateRememberedValue(callClick)
                    }
                    // sessionInfo must hold a SessionInfo, since this unchecked cast throws on
                    // anything else, null included.
                    val session = activity.sessionInfo.getValue() as SessionInfo
                    val bottomSheet = activity.bottomSheetState
                    val activityChanged1 = composer.changedInstance(activity)
                    // Bits 1 to 3 of changed describe state, and 4 means it changed. The
                    // DetailModelConsumer and DetailModelAction callbacks capture state, so they
                    // are rebuilt when state changes as well as on a new activity. For example,
                    // changed 2 gives stateChanged 2, which keeps the old callbacks while the
                    // activity stays the same.
                    val stateChanged = changed and 0xe
                    val invalid1 = activityChanged1 or (stateChanged == 4)
                    var action1 = composer.rememberedValue()
                    if (invalid1 || action1 === empty) {
                        action1 = DetailModelConsumer(0, state, activity)
                        composer.updateRememberedValue(action1)
                    }
                    val onAction1 = action1 as Function1<*, *>
                    val onMortgageClick = mortgageClick as Function2<*, *, *>
                    val onMortgageShown = mortgageShown as Function1<*, *>
                    val invalid2 = (stateChanged == 4) or composer.changedInstance(activity)
                    var action2 = composer.rememberedValue()
                    if (invalid2 || action2 === empty) {
                        action2 = DetailModelAction(0, state, activity)
                        composer.updateRememberedValue(action2)
                    }
                    val onAction2 = action2 as Function0<*>
                    val invalid3 = (stateChanged == 4) or composer.changedInstance(activity)
                    var action3 = composer.rememberedValue()
                    if (invalid3 || action3 === empty) {
                        action3 = DetailModelAction(1, state, activity)
                        composer.updateRememberedValue(action3)
                    }
                    val onAction3 = action3 as Function0<*>
                    // From here the callbacks capture only the activity and depend on it alone. As
                    // in branch 4, the order of these remember reads must stay fixed from one
                    // composition to the next.
                    val changed4 = composer.changedInstance(activity)
                    var action4 = composer.rememberedValue()
                    if (changed4 || action4 === empty) {
                        action4 = DetailConsumer(activity, 2)
                        composer.updateRememberedValue(action4)
                    }
                    val onAction4 = action4 as Function1<*, *>
                    val changed5 = composer.changedInstance(activity)
                    var action5 = composer.rememberedValue()
                    if (changed5 || action5 === empty) {
                        action5 = DetailConsumer(activity, 3)
                        composer.updateRememberedValue(action5)
                    }
                    val onAction5 = action5 as Function1<*, *>
                    val changed6 = composer.changedInstance(activity)
                    var action6 = composer.rememberedValue()
                    if (changed6 || action6 === empty) {
                        action6 = DetailAction(activity, 4)
                        composer.updateRememberedValue(action6)
                    }
                    val onAction6 = action6 as Function0<*>
                    val changed7 = composer.changedInstance(activity)
                    var action7 = composer.rememberedValue()
                    if (changed7 || action7 === empty) {
                        action7 = DetailTriAction(activity, 2)
                        composer.updateRememberedValue(action7)
                    }
                    val onAction7 = action7 as Invokable3
                    val changed8 = composer.changedInstance(activity)
                    var action8 = composer.rememberedValue()
                    if (changed8 || action8 === empty) {
                        action8 = DetailAction(activity, 5)
                        composer.updateRememberedValue(action8)
                    }
                    val onAction8 = action8 as Function0<*>
                    val changed9 = composer.changedInstance(activity)
                    var action9 = composer.rememberedValue()
                    if (changed9 || action9 === empty) {
                        action9 = DetailConsumer(activity, 4)
                        composer.updateRememberedValue(action9)
                    }
                    val onAction9 = action9 as Function1<*, *>
                    val changed10 = composer.changedInstance(activity)
                    var action10 = composer.rememberedValue()
                    if (changed10 || action10 === empty) {
                        action10 = DetailTriAction(activity, 3)
                        composer.updateRememberedValue(action10)
                    }
                    val onAction10 = action10 as Invokable3
                    val changed11 = composer.changedInstance(activity)
                    var action11 = composer.rememberedValue()
                    if (changed11 || action11 === empty) {
                        action11 = DetailAction(activity, 1)
                        composer.updateRememberedValue(action11)
                    }
                    val onAction11 = action11 as Function0<*>
                    val changed12 = composer.changedInstance(activity)
                    var action12 = composer.rememberedValue()
                    if (changed12 || action12 === empty) {
                        action12 = DetailAction(activity, 2)
                        composer.updateRememberedValue(action12)
                    }
                    val onAction12 = action12 as Function0<*>
                    val invalid13 = composer.changedInstance(activity) or (stateChanged == 4)
                    var action13 = composer.rememberedValue()
                    if (invalid13 || action13 === empty) {
                        action13 = DetailModelConsumer(1, state, activity)
                        composer.updateRememberedValue(action13)
                    }
                    val onAction13 = action13 as Function1<*, *>
                    val onCallClick = callClick as Function0<*>
                    val changed14 = composer.changedInstance(activity)
                    var action14 = composer.rememberedValue()
                    if (changed14 || action14 === empty) {
                        action14 = DetailTriAction(activity, 1)
                        composer.updateRememberedValue(action14)
                    }
                    val onAction14 = action14 as Invokable3
                    val changed15 = composer.changedInstance(activity)
                    var action15 = composer.rememberedValue()
                    if (changed15 || action15 === empty) {
                        action15 = DetailBiAction(activity, 0)
                        composer.updateRememberedValue(action15)
                    }
                    val onAction15 = action15 as Function2<*, *, *>
                    val changed16 = composer.changedInstance(activity)
                    var action16 = composer.rememberedValue()
                    if (changed16 || action16 === empty) {
                        action16 = DetailAction(activity, 3)
                        composer.updateRememberedValue(action16)
                    }
                    // Arguments are matched by position, so swapping two callbacks of the same
                    // type would still compile but wire the wrong handler into the screen.
                    PropertyDetailScreen.render(
                        model,
                        counter,
                        selectedImage,
                        onAction1,
                        onMortgageClick,
                        onMortgageShown,
                        onAction2,
                        onAction3,
                        onAction4,
                        onAction5,
                        onAction6,
                        onAction7,
                        onAction8,
                        onAction9,
                        onAction10,
                        gallery,
                        onAction11,
                        headline,
                        contactForm,
                        favoriteState,
                        phoneVisible,
                        mapExpanded,
                        onAction12,
                        null,
                        similarAds,
                        items,
                        email,
                        loggedIn,
                        onAction13,
                        message,
                        name,
                        phone,
                        termsAccepted,
                        visitDate,
                        comment,
                        mortgage,
                        energy,
                        onCallClick,
                        onAction14,
                        onAction15,
                        action16 as Function0<*>,
                        session,
                        bottomSheet,
                        messages,
                        composer,
                        8
                    )
                    // Closes the replace group opened before the favourite state was remembered.
                    composer.end(false)
                } else {
                    // On a skipped composition the previous screen is kept, and the activity's
                    // headline, property and favourite states are left as they were.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> throw IllegalStateException()
        }
    }
}
