// LayoutWeightElement and VerticalAlignElement are internal to the foundation layout module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// The mortgage lead's url block (kind 23) writes the request body as Ktor's own builder does.
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.compose.foundation.layout.LayoutWeightElement
import com.fenlelia.habitaclia.adinsertion.presentation.AdInsertionActivity
import com.fenlelia.habitaclia.phonevalidation.presentation.PhoneValidationActivity
import com.fenlelia.habitaclia.properties.presentation.PropertiesActivity
import com.fenlelia.habitaclia.propertydetail.presentation.PropertyDetailActivity
import com.fenlelia.habitaclia.propertydetail.presentation.PropertyImageGalleryActivity
import java.util.Arrays
import kotlin.coroutines.CoroutineContext
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLBuilder
import io.ktor.util.reflect.TypeInfo

/**
 * Two-argument lambda shared by several screens; [tag] selects which body runs
 * with the two captured values.
 */
class ComposeLambda : Function2<Any?, Any?, Any?> {
    /**
     * Selects which branch of invoke runs. Handled values are 0, 2, 3, 5, 20, 21, 22, 23, 24 and
     * 26. Any other value reaches the else branch and throws IllegalStateException, but only when
     * the lambda is invoked, not when it is built.
     */
    val tag: Int
    /**
     * Each branch casts this value to the type it expects, such as an activity, a state holder or
     * an HttpRequestBuilder. A value of the wrong type for the chosen tag fails with
     * ClassCastException when invoke runs.
     */
    val capturedFirst: Any?
    val capturedSecond: Any?

    constructor(tag: Int, capturedFirst: Any?, capturedSecond: Any?) {
        // Stores the values in the order given. ComposeLambda(3, activity, state) gives
        // capturedFirst = activity and capturedSecond = state.
        this.tag = tag
        this.capturedFirst = capturedFirst
        this.capturedSecond = capturedSecond
    }

    // The captured values arrive in reverse order here.
    constructor(tag: Int, capturedSecond: Any?, capturedFirst: Any?, unused: Boolean) {
        // ComposeLambda(t, a, b, false) stores a as capturedSecond and b as capturedFirst. The
        // Boolean is ignored. It only makes this signature differ from the first constructor,
        // which takes the same three leading types.
        this.tag = tag
        this.capturedSecond = capturedSecond
        this.capturedFirst = capturedFirst
    }

    // Only the second int is used as the tag.
    constructor(unused: Int, tag: Int, capturedFirst: Any?, capturedSecond: Any?) {
        // The first Int is dropped. ComposeLambda(9, 5, a, b) builds a lambda with tag 5 and
        // captures a and b in that order.
        this.tag = tag
        this.capturedFirst = capturedFirst
        this.capturedSecond = capturedSecond
    }

    /**
     * Runs the body chosen by tag. In every branch except 23, p1 is the Composer and p2 is the
     * changed-flags Int of a composable call. In branch 23 both arguments are URLBuilder
     * instances. Every handled tag returns Unit.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        // Base modifier shared by the branches that build layout nodes by hand (5 and 24). Each
        // branch chains its own padding or size onto it.
        val modifierRoot = ModifierRoot.instance
        var unit: Unit? = null
        // Sentinel that rememberedValue returns for a slot that has never been written. Every
        // remember block compares against it by identity to tell first composition from
        // recomposition.
        val empty = ComposerEmpty.value
        val capturedFirst = this.capturedFirst
        val capturedSecond = this.capturedSecond

        when (tag) {
            // Account screen: wraps the screen in a scaffold that is padded below the host's top
            // inset. The captured OptionalValue is passed straight through to the scaffold.
            0 -> {
                val host = capturedFirst as com.fenlelia.habitaclia.account.presentation.AccountActivity
                val scaffoldState = capturedSecond as OptionalValue
                val composer = p1 as Composer
                val changed = p2 as Int
                val screenId = com.fenlelia.habitaclia.account.presentation.AccountActivity.screenId
                // (changed and 3) != 2 is false only when the low two bits are exactly 10. For
                // example, changed = 2 gives false, so the body may be skipped, while changed = 3
                // or 0 gives true. The low bit is passed separately as the first argument.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val f = host.topInset()
                    // Each slot lambda is wrapped by rememberLambda with its own fixed integer key
                    // and the composer. Slots that are not used are passed as null.
                    Scaffolds.scaffold(
                        Modifier.padding(top = f.dp),
                        null,
                        null,
                        ComposableLambdas.rememberLambda(
                            760823813,
                            AccountTopBar(host, 0),
                            composer
                        ),
                        scaffoldState,
                        AccountSlots.floatingAction,
                        ComposableLambdas.rememberLambda(
                            -1225128037,
                            AccountSlot(host, 0),
                            composer
                        ),
                        ComposableLambdas.rememberLambda(
                            -1829127835,
                            AccountSlot(host, 1),
                            composer
                        ),
                        null,
                        composer,
                        14355456,
                        262
                    )
                } else {
                    // Reached when shouldExecute says nothing changed. The composer jumps past
                    // this group and keeps what it recorded last time, so no scaffold call is
                    // made.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Account dialog: shows one alert dialog whose text and button action depend on the
            // concrete type of the captured AccountDialogState.
            2 -> {
                val dialogState =
                    capturedSecond as AccountDialogState
                val context = capturedFirst as com.fenlelia.habitaclia.account.presentation.AccountActivity
                val composer = p1 as Composer
                val p2Int = p2 as Int
                val screenId = com.fenlelia.habitaclia.account.presentation.AccountActivity.screenId
                if (composer.shouldExecute(p2Int and 1, (p2Int and 3) != 2)
                ) {
                    // Each dialog type opens its own replace group with a distinct key. Switching
                    // between an info and an error state therefore replaces the group's slots
                    // instead of reusing the other branch's remembered action.
                    if (dialogState is InfoDialogState) {
                        composer.startReplaceGroup(-811853542)
                        val resources = dialogState.texts
                        val titleText = InfoDialogContent(
                            resources.title,
                            resources.message
                        )
                        // The callback is rebuilt only when the activity instance changes or the
                        // slot is still empty. Otherwise the same AccountDialogAction object is
                        // handed to the dialog on every recomposition.
                        val contextChanged = composer.changedInstance(context)
                        var onClickAction = composer.rememberedValue()
                        if (contextChanged || onClickAction === empty) {
                            onClickAction = AccountDialogAction(
                                context,
                                0
                            )
                            composer.updateRememberedValue(onClickAction)
                        }
                        // In this call the action is the fourth argument and the third is null.
                        // The error branch below swaps those two positions.
                        SharedWidgets.alertDialog(
                            null,
                            titleText,
                            null,
                            onClickAction as Function0<Unit>,
                            composer,
                            0,
                            5
                        )
                        // Closes the replace group opened for the info dialog. Every
                        // startReplaceGroup in this branch needs a matching end before the
                        // function returns.
                        composer.end(false)
                    } else {
                        // Only InfoDialogState and ErrorDialogState are handled. Any other
                        // AccountDialogState subtype throws the error built by
                        // GroupErrors.invalidGroup, and no dialog is shown.
                        if (dialogState !is ErrorDialogState) {
                            throw GroupErrors.invalidGroup(
                                composer,
                                -26190530,
                                false
                            )
                        }
                        composer.startReplaceGroup(-811331409)
                        val resources = dialogState.texts
                        val messageText = ErrorDialogContent(
                            resources.title,
                            resources.message
                        )
                        // Same remember pattern as the info branch. It uses its own slot inside
                        // this replace group and builds an AccountDialogAction with selector 1
                        // instead of 0.
                        val contextChanged = composer.changedInstance(context)
                        var onClickAction = composer.rememberedValue()
                        if (contextChanged || onClickAction === empty) {
                            onClickAction = AccountDialogAction(
                                context,
                                1
                            )
                            composer.updateRememberedValue(onClickAction)
                        }
                        SharedWidgets.alertDialog(
                            null,
                            messageText,
                            onClickAction as Function0<Unit>,
                            null,
                            composer,
                            0,
                            9
                        )
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Ad insertion screen. The captured OptionalValue goes both to the scaffold and into
            // the content lambda, so both read the same state object.
            3 -> {
                val host: BaseComposeActivity = capturedFirst as AdInsertionActivity
                val scaffoldState = capturedSecond as OptionalValue
                val composer = p1 as Composer
                val changed = p2 as Int
                val screenId = AdInsertionActivity.screenId
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val f = host.topInset()
                    Scaffolds.scaffold(
                        Modifier.padding(top = f.dp),
                        null,
                        ComposableLambdas.rememberLambda(
                            1623903591, AdInsertionTopBar(0, host),
                            composer
                        ),
                        null,
                        scaffoldState,
                        null,
                        ComposableLambdas.rememberLambda(
                            1989910406,
                            ScaffoldContent(0, scaffoldState, host),
                            composer
                        ),
                        AdInsertionSlots.footer,
                        null,
                        composer,
                        14156160,
                        298
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }


            // Tab item: builds a centred column node by hand. It holds an icon, which switches
            // between its selected and normal drawable, and a label under it.
            5 -> {
                // Holds the currently selected destination. It is compared with this tab's
                // destination below to choose the icon.
                val showTitle: State<Any?> = capturedFirst as MutableState<Any?>
                val config = capturedSecond as TabIconConfig
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val bVar = Alignments.centerHorizontally
                    // Column content is centred both vertically (Arrangements.center) and
                    // horizontally.
                    val measurePolicy = ColumnPolicies.measurePolicy(
                        Arrangements.center,
                        bVar,
                        composer,
                        54
                    )
                    val hashCode = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = composer.materialize(modifierRoot)
                    val nodeFactory = UiNodeSetters.nodeFactory
                    // A fresh node is created from nodeFactory only while the composer is
                    // inserting. On recomposition useNode takes the node already in the tree, so
                    // the setters below update it in place.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(
                        composer,
                        measurePolicy,
                        UiNodeSetters.setMeasurePolicy
                    )
                    NodeUpdater.set(
                        composer,
                        localMap,
                        UiNodeSetters.setLocalMap
                    )
                    val setKeyHash = UiNodeSetters.setKeyHash
                    // The key hash is pushed to the node only on insertion or when it differs from
                    // the value stored in the slot. An unchanged hash costs no node update.
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        KeyHashUpdater.updateHash(
                            hashCode,
                            composer,
                            hashCode,
                            setKeyHash
                        )
                    }
                    NodeUpdater.set(
                        composer,
                        materialized,
                        UiNodeSetters.setModifier
                    )
                    // Reading the state here subscribes this scope, so a change of the selected
                    // destination recomposes the tab.
                    val value = showTitle.getValue()
                    val destination = config.destination
                    val labelRes = config.labelRes
                    val iconRes: Int
                    // The check uses identity (===). The selected icon appears only when the state
                    // holds the very same destination object. An equal but distinct object gets
                    // the normal icon.
                    if (value === destination) {
                        // Distinct group keys for the selected and normal paths keep the painter
                        // slots of the two icons apart.
                        composer.startReplaceGroup(-767270991)
                        iconRes = config.selectedIconRes
                    } else {
                        composer.startReplaceGroup(-767269652)
                        iconRes = config.iconRes
                    }
                    val icon = ImageResources.painter(
                        iconRes,
                        0,
                        composer
                    )
                    // Closes the icon-selection group once the painter has been loaded inside it.
                    composer.end(false)
                    // The icon is 24 dp square and uses the label's string as its content
                    // description. The same label resource feeds the text below.
                    IconComposables.icon(
                        icon,
                        StringResources.string(labelRes, composer),
                        modifierRoot.size(24.dp),
                        0L,
                        composer,
                        384,
                        8
                    )
                    // The label text takes its style from the theme's typography read through the
                    // composition local. Only labelRes and the style vary between tabs.
                    TextComposables.text(
                        OutlinedHelpers.spacerAndString(modifierRoot, 2.0f, composer, labelRes, composer),
                        null,
                        Color.Unspecified,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        (composer.consume(ThemeLocals.typography) as ThemeTypography).labelStyle,
                        composer,
                        0,
                        24960,
                        110590
                    )
                    // end(true) closes the node group opened by startReusableNode, after both
                    // children have been emitted into the column.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }







            // Phone validation screen: a scaffold, then the validation screen composed after it.
            // Three activity callbacks are handed to that screen.
            20 -> {
                val activity = capturedFirst as PhoneValidationActivity
                val scaffoldState = capturedSecond as OptionalValue
                val composer = p1 as Composer
                val changed = p2 as Int
                val screenId = PhoneValidationActivity.screenId

                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Top padding equals the activity's top inset in dp. The other screens in this
                    // when use the same rule.
                    val scaffoldModifier =
                        Modifier.padding(top = activity.topInset().dp)
                    val topBar = ComposableLambdas.rememberLambda(
                        -1903657898,
                        PhoneValidationTopBar(activity, 1),
                        composer
                    )
                    val content = ComposableLambdas.rememberLambda(
                        241234736,
                        ScaffoldContent(10, scaffoldState, activity),
                        composer
                    )

                    Scaffolds.scaffold(
                        scaffoldModifier,
                        null,
                        topBar,
                        null,
                        scaffoldState,
                        PhoneValidationSlots.floatingAction,
                        content,
                        PhoneValidationSlots.footer,
                        null,
                        composer,
                        14352768,
                        266
                    )
                    // Read after the scaffold. The state passed to the validation screen is
                    // whatever uiState holds during this composition.
                    val phoneValidationState = activity.uiState

                    // The three callbacks take three consecutive slots, read in this order.
                    // rememberedValue returns the next slot each time, so reordering or
                    // conditionally skipping one of these blocks would hand a callback the wrong
                    // stored object.
                    val activityChanged = composer.changedInstance(activity)
                    var onBackClick = composer.rememberedValue()
                    if (activityChanged || onBackClick === empty) {
                        // Selectors 6, 7 and 8 give three distinct PhoneValidationAction instances
                        // bound to the same activity. Each is rebuilt only when the activity
                        // instance changes.
                        onBackClick = PhoneValidationAction(
                            activity,
                            6
                        )
                        composer.updateRememberedValue(onBackClick)
                    }
                    val onBackClick2 = onBackClick as Function0<Unit>

                    val changed2 = composer.changedInstance(activity)
                    var onValidationClick = composer.rememberedValue()
                    if (changed2 || onValidationClick === empty) {
                        onValidationClick = PhoneValidationAction(
                            activity,
                            7
                        )
                        composer.updateRememberedValue(onValidationClick)
                    }
                    val onValidationClick2 = onValidationClick as Function0<Unit>

                    val changed3 = composer.changedInstance(activity)
                    var onFinishActivity = composer.rememberedValue()
                    if (changed3 || onFinishActivity === empty) {
                        onFinishActivity = PhoneValidationAction(
                            activity,
                            8
                        )
                        composer.updateRememberedValue(onFinishActivity)
                    }

                    // Composed as a sibling after the scaffold, not inside one of its slots. It
                    // receives the state and the three remembered callbacks.
                    Arrangements.phoneValidationScreen(
                        phoneValidationState,
                        onBackClick2,
                        onValidationClick2,
                        onFinishActivity as Function0<Unit>,
                        composer,
                        0
                    )

                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Property list screen. It remembers the snackbar host, list state, toolbar
            // visibility, scroll position and the two text fields, then wires them into an
            // animated top bar, effects and the scaffold slots.
            21 -> {
                val activity = capturedFirst as PropertiesActivity
                val scaffoldState = capturedSecond as OptionalValue
                val composer = p1 as Composer
                val changed = p2 as Int
                val screenId = PropertiesActivity.screenId
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Created once with no key, so the same SnackbarHostState survives every
                    // recomposition of this branch. It is shared by the event effect and the
                    // scaffold.
                    var hostValue = composer.rememberedValue()
                    if (hostValue === empty) {
                        hostValue = SnackbarHostState()
                        composer.updateRememberedValue(hostValue)
                    }
                    val messageHost = hostValue as SnackbarHostState
                    val listState = Scrolling.rememberLazyListState(composer)
                    var showToolbarValue = composer.rememberedValue()
                    if (showToolbarValue === empty) {
                        // The toolbar starts visible (true). The scroll effect below may change
                        // it, and the top bar height animates from it.
                        showToolbarValue = States.mutable(true)
                        composer.updateRememberedValue(showToolbarValue)
                    }
                    val showToolbar = showToolbarValue as MutableState<Any?>
                    var scrollIndexValue = composer.rememberedValue()
                    if (scrollIndexValue === empty) {
                        // Scroll index and offset start at 0. They are handed only to the scroll
                        // effect block, which is the only code here that can read or change them.
                        scrollIndexValue = mutableIntStateOf(0)
                        composer.updateRememberedValue(scrollIndexValue)
                    }
                    val scrollIndex = scrollIndexValue as MutableIntState
                    var scrollOffsetValue = composer.rememberedValue()
                    if (scrollOffsetValue === empty) {
                        scrollOffsetValue = mutableIntStateOf(0)
                        composer.updateRememberedValue(scrollOffsetValue)
                    }
                    val scrollOffset = scrollOffsetValue as MutableIntState
                    var queryValue = composer.rememberedValue()
                    if (queryValue === empty) {
                        // The query and location texts start as empty strings. The same two state
                        // objects go to the top bar, the content and the last slot, so an edit
                        // made in one is seen by the others.
                        queryValue = States.mutable("")
                        composer.updateRememberedValue(queryValue)
                    }
                    val queryText = queryValue as MutableState<Any?>
                    var locationValue = composer.rememberedValue()
                    if (locationValue === empty) {
                        locationValue = States.mutable("")
                        composer.updateRememberedValue(locationValue)
                    }
                    val locationText = locationValue as MutableState<Any?>
                    // Snapshot of the toolbar flag, used as a key of the scroll effect. When the
                    // flag flips, that effect restarts with a fresh run.
                    val currentState = showToolbar.getValue() as Boolean
                    val listChanged = composer.changed(listState)
                    var scrollEffect = composer.rememberedValue()
                    // The effect block is rebuilt only when the list state object changes. The
                    // remaining state holders it captures are remembered and keep their identity.
                    if (listChanged || scrollEffect === empty) {
                        scrollEffect = ScrollEffectBlock(
                            listState,
                            scrollOffset,
                            scrollIndex,
                            showToolbar,
                            null,
                            14
                        )
                        composer.updateRememberedValue(scrollEffect)
                    }

                    // Keyed on the list state and on the toolbar flag read above. A change in
                    // either key cancels the running block and starts it again.
                    Effects.launchedEffectTwoKeys(
                        listState,
                        currentState,
                        scrollEffect as Function2<Any?, Any?, Any?>,
                        composer
                    )
                    // The events value is the key of the effect below. The event handler is
                    // restarted each time a new events value is observed.
                    val events = activity.events.getValue()

                    val changed1 = composer.changedInstance(activity)
                    var eventEffect = composer.rememberedValue()
                    if (changed1 || eventEffect === empty) {
                        // Bound to the activity and the shared snackbar host, so messages raised
                        // by the events can be shown in this scaffold's host.
                        eventEffect = ActivityEffectBlock(
                            activity,
                            messageHost,
                            null,
                            21
                        )
                        composer.updateRememberedValue(eventEffect)
                    }
                    Effects.launchedEffect(
                        composer,
                        events,
                        eventEffect as Function2<Any?, Any?, Any?>
                    )
                    // Target height is 56 when the toolbar is shown and 0 when hidden. The
                    // animated value is passed to the top bar lambda, so hiding slides it to zero
                    // height instead of cutting it.
                    val topBarHeight =
                        Animations.animateValue(
                            if (showToolbar.getValue() as Boolean) 56.0f else 0.0f,
                            null,
                            composer,
                            384,
                            10
                        )
                    // The back action is remembered per activity instance and passed into the
                    // content lambda rather than into the scaffold.
                    val changed2 = composer.changedInstance(activity)
                    var onBack = composer.rememberedValue()
                    if (changed2 || onBack === empty) {
                        onBack = PropertiesAction(
                            activity,
                            7
                        )
                        composer.updateRememberedValue(onBack)
                    }
                    val onBack2 = onBack as Function0<Unit>
                    val scaffoldModifier =
                        Modifier.padding(top = activity.topInset().dp)
                    // The content lambda gets the list state and the toolbar flag, the same
                    // objects the scroll effect observes. Scrolling inside the content can
                    // therefore drive the toolbar's visibility.
                    Scaffolds.scaffold(
                        scaffoldModifier,
                        messageHost,
                        ComposableLambdas.rememberLambda(
                            -1845574178,
                            PropertiesTopBar(
                                activity,
                                queryText,
                                topBarHeight,
                                locationText,
                                16
                            ),
                            composer
                        ),
                        ComposableLambdas.rememberLambda(
                            -1072532227,
                            PropertiesSlot(
                                activity,
                                5
                            ),
                            composer
                        ),
                        scaffoldState,
                        PropertiesSlots.floatingAction,
                        ComposableLambdas.rememberLambda(
                            -1067349310,
                            PropertiesContent(
                                activity,
                                onBack2,
                                messageHost,
                                queryText,
                                locationText,
                                listState,
                                showToolbar
                            ),
                            composer
                        ),
                        ComposableLambdas.rememberLambda(
                            1321259992,
                            ActivityComposableSlot(
                                activity,
                                queryText,
                                locationText,
                                6
                            ),
                            composer
                        ),
                        null,
                        composer,
                        14355888,
                        256
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Property detail screen. It tracks whether the scroll has passed a 300 dp threshold
            // and passes that flag, the threshold in pixels and the shared snackbar host into the
            // scaffold slots.
            22 -> {
                val activity = capturedFirst as PropertyDetailActivity
                val viewData = capturedSecond as OptionalValue
                val composer = p1 as Composer
                val changed = p2 as Int
                val screenId = PropertyDetailActivity.screenId

                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Converts 300 dp to pixels at the current density. For example, a density of
                    // 2.0 gives 600 px and 3.0 gives 900 px.
                    val thresholdPx =
                        (composer.consume(UiLocals.density) as Density).toPx(300.0f)
                    val scrollState =
                        ScrollStates.rememberScrollState(
                            composer
                        )
                    // Created only when the slot is empty, with no key. The derived state keeps
                    // the thresholdPx and scrollState captured on first composition even if the
                    // density changes later.
                    var thresholdValue = composer.rememberedValue()
                    if (thresholdValue === empty) {
                        thresholdValue = DerivedStates.derived(
                            ScrollThresholdCheck(
                                scrollState,
                                thresholdPx
                            )
                        )

                        composer.updateRememberedValue(thresholdValue)
                    }
                    val showBottomBar =
                        thresholdValue as State<Any?>

                    // Remembered once with no key. The same host goes to the event effect, the
                    // content lambda and the scaffold.
                    var states = composer.rememberedValue()
                    if (states === empty) {
                        states = SnackbarHostState()
                        composer.updateRememberedValue(states)
                    }
                    val messageHost = states as SnackbarHostState
                    val events =
                        activity.events.getValue()
                    val changed1 = composer.changedInstance(activity)
                    var onSuccess = composer.rememberedValue()
                    if (changed1 || onSuccess === empty) {
                        onSuccess = ActivityEffectBlock(
                            activity,
                            messageHost,
                            null,
                            22
                        )
                        composer.updateRememberedValue(onSuccess)
                    }

                    // Restarts the handler bound to this activity and host whenever the observed
                    // events value changes.
                    Effects.launchedEffect(composer, events, onSuccess as Function2<Any?, Any?, Any?>)
                    val scaffoldModifier =
                        Modifier.padding(top = activity.topInset().dp)
                    // The top bar gets the pixel threshold and the derived flag, so it can react
                    // to how far the page has scrolled.
                    val topBar = ComposableLambdas.rememberLambda(
                        882481323,
                        PropertyDetailTopBar(
                            thresholdPx,
                            activity,
                            showBottomBar
                        ),
                        composer
                    )

                    val bottomBar = ComposableLambdas.rememberLambda(
                        1367118154,
                        PropertyDetailSlot(
                            activity,
                            1
                        ),
                        composer
                    )
                    val floatingAction = PropertyDetailSlots.floatingAction
                    // The content lambda shares the remembered scroll state with the derived
                    // threshold flag. Scrolling the content is what changes that flag.
                    val ld3 = ComposableLambdas.rememberLambda(
                        -914141796,
                        ActivityComposableSlot(
                            activity,
                            scrollState,
                            messageHost,
                            7
                        ),
                        composer
                    )
                    val ld4 = ComposableLambdas.rememberLambda(
                        -1652578894,
                        PropertyDetailFooter(
                            activity,
                            0
                        ),
                        composer
                    )
                    // A single ScaffoldLambda instance is stored on first composition and reused
                    // after that. It is passed as the scaffold's Function1 argument.
                    var size = composer.rememberedValue()
                    if (size === empty) {
                        size =
                            ScaffoldLambda(
                                13
                            )
                        composer.updateRememberedValue(size)
                    }

                    // Unlike the other screens, every slot is non-null here, including the
                    // Function1. The last argument is 0.
                    Scaffolds.scaffold(
                        scaffoldModifier,
                        messageHost,
                        topBar,
                        bottomBar,
                        viewData,
                        floatingAction,
                        ld3,
                        ld4,
                        size as Function1<Any?, Any?>,
                        composer,
                        115019184,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Mortgage lead request: sets a JSON content type, sets the path on the first URL
            // builder, and writes the lead form as a JSON string body.
            23 -> {
                val requestBuilder = capturedFirst as HttpRequestBuilder
                // Sized for exactly the fourteen fields below. Every index from 0 to 13 is filled
                // before the array is spread into mapOf, so no null entry reaches the map.
                val pairs = arrayOfNulls<Pair<String, String?>>(14)
                val leadForm =
                    capturedSecond as MortgageLeadForm
                val urlBuilder = p1 as URLBuilder
                val otherUrlBuilder = p2 as URLBuilder
                // The header uses append, so the JSON content type is added alongside any
                // Content-Type value already on the builder.
                requestBuilder.headers.append("Content-Type", ContentTypes.json.toString())
                // Only the first URL builder receives the path. The second is cast but not used
                // afterwards.
                UrlPaths.setPath(urlBuilder, "/v1/mortgages/lead")
                // The value side of each pair is nullable, so a null form field is put into the
                // map as a null value rather than being left out.
                pairs[0] = Pair(
                    "name",
                    leadForm.name
                )
                pairs[1] = Pair(
                    "email",
                    leadForm.email
                )
                pairs[2] = Pair(
                    "phone",
                    leadForm.phone
                )
                pairs[3] = Pair(
                    "provinceCode",
                    leadForm.provinceCode
                )
                pairs[4] = Pair(
                    "provinceName",
                    leadForm.provinceName
                )
                pairs[5] = Pair(
                    "propertyPrice",
                    leadForm.propertyPrice
                )
                pairs[6] = Pair(
                    "propertyName",
                    leadForm.propertyName
                )
                pairs[7] = Pair(
                    "propertyBed",
                    leadForm.propertyBed
                )
                pairs[8] = Pair(
                    "propertyM2",
                    leadForm.propertyM2
                )
                pairs[9] = Pair(
                    "propertyAdType",
                    leadForm.propertyAdType
                )
                pairs[10] = Pair(
                    "propertyAdCode",
                    leadForm.propertyAdCode
                )
                pairs[11] = Pair(
                    "cityName",
                    leadForm.cityName
                )
                // Map keys are sent exactly as spelled here, including the lower-case userid that
                // is read from the userId property.
                pairs[12] = Pair(
                    "userid",
                    leadForm.userId
                )
                pairs[13] = Pair(
                    "device",
                    leadForm.device
                )
                // The map is turned into a JSON string by SharedFunctions.toJson. That string, not
                // the map, becomes the request body.
                val json = SharedFunctions.toJson(MapFactory.mapOf(*pairs))
                requestBuilder.body = json
                // The body type is declared as String so that it matches the string assigned to
                // body just above.
                val kClass = Reflection.factory.getOrCreateKotlinClass(String::class.java)
                // If building the KType throws, the type is null and the TypeInfo carries only the
                // String class.
                val kType = try {
                    Reflection.typeOf(String::class.java)
                } catch (th: Throwable) {
                    null
                }
                requestBuilder.setBodyType(TypeInfo(kClass, kType))
                return Unit
            }

            // Media links row: a padded, full-width row with one chip per media link, followed by
            // optional chips for the primary and secondary tours. Each chip calls the captured
            // callback with its own link.
            24 -> {
                val data = capturedFirst as PropertyMediaState
                val onLinkClick = capturedSecond as Function1<Any?, Any?>
                val composer = p1 as Composer
                val changed = p2 as Int
                val tourIcon: Int = app.daltatix.R.drawable.ic_3d

                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // 16 dp of horizontal and 42 dp of vertical padding. The row then fills the
                    // available width.
                    val rowModifier = modifierRoot.padding(horizontal = 16.dp, vertical = 42.dp).fillMaxWidth()
                    // Children are spaced 8 dp apart and centred vertically in the row.
                    val measurePolicy = RowPolicies.measurePolicy(
                        Arrangement.spacedBy(8.0.dp),
                        Alignments.centerVertically,
                        composer,
                        6
                    )
                    val hashCode = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val nodeFactory = UiNodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, UiNodeSetters.setLocalMap)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        KeyHashUpdater.updateHash(hashCode, composer, hashCode, setKeyHash)
                    }
                    NodeUpdater.set(composer, materialized, UiNodeSetters.setModifier)
                    // A weight-1 spacer with fill set to true takes all leftover width, so the
                    // chips that follow sit at the end of the row.
                    Spacers.spacer(composer, LayoutWeightElement(1.0f, true))
                    // The loop emits a variable number of chips, so it is wrapped in its own
                    // replace group. The tour groups after it then keep stable positions.
                    composer.startReplaceGroup(2086816363)
                    val media = data.media
                    val iterator = media.mediaLinks.iterator()
                    // Each iteration reads and writes its own remember slot. With no links the
                    // loop emits nothing, and the group is closed empty.
                    while (iterator.hasNext()) {
                        val link = iterator.next() as MediaLink
                        val cameraIcon: Int = app.daltatix.R.drawable.ic_camera
                        val padding = PaddingValues(8.0.dp, 6.0.dp, 8.0.dp, 6.0.dp)
                        // The click handler is rebuilt if either the callback or this particular
                        // link changed. Otherwise the handler stored for this position in the list
                        // is reused.
                        val invalid = composer.changed(onLinkClick) or composer.changedInstance(link)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === empty) {
                            onClick = MediaLinkClick(onLinkClick, link, 0)
                            composer.updateRememberedValue(onClick)
                        }
                        // Every media link gets the camera icon and the same 8 by 6 dp padding.
                        // Only the click handler differs between chips.
                        UiHelpers.iconChip(null, cameraIcon, padding, onClick as Function0<Unit>, composer, 3072)
                    }
                    composer.end(false)
                    val primaryTour = media.primaryTour
                    // A missing tour still opens and closes a group, with a key one less than the
                    // present case. The slot table therefore stays aligned whether or not a tour
                    // exists.
                    if (primaryTour == null) {
                        composer.startReplaceGroup(267148920)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(267148921)
                        val padding = PaddingValues(8.0.dp, 6.0.dp, 8.0.dp, 6.0.dp)
                        val invalid = composer.changed(onLinkClick) or composer.changedInstance(primaryTour)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === empty) {
                            // Selector 1 marks the primary tour and selector 2 the secondary one.
                            // Selector 0 is used for the media links in the loop.
                            onClick = MediaLinkClick(onLinkClick, primaryTour, 1)
                            composer.updateRememberedValue(onClick)
                        }
                        UiHelpers.iconChip(null, tourIcon, padding, onClick as Function0<Unit>, composer, 3072)
                        composer.end(false)
                    }
                    // Handled like the primary tour, with its own pair of group keys and the same
                    // 3D icon.
                    val secondaryTour = media.secondaryTour
                    if (secondaryTour == null) {
                        composer.startReplaceGroup(267497050)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(267497051)
                        val padding = PaddingValues(8.0.dp, 6.0.dp, 8.0.dp, 6.0.dp)
                        val invalid = composer.changed(onLinkClick) or composer.changedInstance(secondaryTour)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === empty) {
                            onClick = MediaLinkClick(onLinkClick, secondaryTour, 2)
                            composer.updateRememberedValue(onClick)
                        }
                        UiHelpers.iconChip(null, tourIcon, padding, onClick as Function0<Unit>, composer, 3072)
                        composer.end(false)
                    }
                    // end(true) closes the row node opened by startReusableNode, after all chips
                    // and the spacer have been emitted.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }


            // Image gallery screen: remembers a snackbar host, runs the activity's event handler,
            // and builds a scaffold with a top bar, content, the shared gallery footer and a
            // remembered ScaffoldLambda.
            26 -> {
                val activity =
                    capturedFirst as PropertyImageGalleryActivity
                val topBarState =
                    capturedSecond as OptionalValue
                val composer = p1 as Composer
                val changed = p2 as Int
                val screenId = PropertyImageGalleryActivity.screenId
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Created once with no key. The same host goes to the effect, the content
                    // lambda and the scaffold.
                    var hostValue = composer.rememberedValue()
                    if (hostValue === empty) {
                        hostValue = SnackbarHostState()
                        composer.updateRememberedValue(hostValue)
                    }
                    val messageHost = hostValue as SnackbarHostState
                    val events =
                        activity.events.getValue()
                    // The effect block is rebuilt only when the activity instance changes. It
                    // restarts whenever the observed events value changes.
                    val activityChanged = composer.changedInstance(activity)
                    var result = composer.rememberedValue()
                    if (activityChanged || result === empty) {
                        result = ActivityEffectBlock(
                            activity,
                            messageHost,
                            null,
                            27
                        )
                        composer.updateRememberedValue(result)
                    }
                    Effects.launchedEffect(composer, events, result as Function2<Any?, Any?, Any?>)
                    val f = activity.topInset()
                    val scaffoldModifier =
                        Modifier.padding(top = f.dp)
                    val topBar = ComposableLambdas.rememberLambda(
                        -588682913,
                        GalleryTopBar(activity, 1),
                        composer
                    )
                    // The content lambda captures the activity and the same snackbar host, so it
                    // can show messages in this scaffold's host.
                    val content = ComposableLambdas.rememberLambda(
                        -1383916438,
                        ScaffoldContent(14, activity, messageHost),
                        composer
                    )
                    val footer = SharedComposables.galleryFooter
                    // Remembered once, so the scaffold receives the same ScaffoldLambda instance
                    // on every recomposition.
                    var count = composer.rememberedValue()
                    if (count === empty) {
                        count = ScaffoldLambda(
                            25
                        )
                        composer.updateRememberedValue(count)
                    }
                    // The mask 40 (bits 3 and 5) matches the two null arguments.
                    Scaffolds.scaffold(
                        scaffoldModifier,
                        messageHost,
                        topBar,
                        null,
                        topBarState,
                        null,
                        content,
                        footer,
                        count as Function1<Any?, Any?>,
                        composer,
                        114819456,
                        40
                    )
                } else {
                    // Skips the whole gallery group, including the effect and the scaffold, when
                    // shouldExecute reports nothing changed.
                    composer.skipToGroupEnd()
                }
                return Unit
            }



            else -> throw IllegalStateException()
        }
    }
}
