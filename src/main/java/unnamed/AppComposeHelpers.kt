// LayoutWeightElement is internal to the foundation layout module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.view.View
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.daltatix.R
import java.io.IOException
import java.lang.reflect.GenericArrayType
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.Arrays
import java.util.concurrent.CancellationException
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import androidx.activity.ComponentActivity
import androidx.compose.runtime.internal.ComposableLambda



fun SearchTextField(
    viewModel: ContactViewModel,
    propertyId: String?,
    origin: ContactOrigin,
    prefill: ContactPrefill,
    source: String?,
    onConfirmationClosed: Function1<*, *>,
    onEvent: ItemCallback,
    modifier: Modifier,
    title: String?,
    screenState: MutableState<Any?>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val user = prefill.user
    // The group key has to stay unique and stable for this call site. Skipping and the restart
    // block both depend on this group, which endRestartGroup closes at the end.
    composer.startRestartGroup(-890328149)
    var dirty: Int
    // Each parameter owns a three-bit field in `changed` and `dirty`, with slot 0 starting at bit
    // 1; bit 0 forces the body to run. The low two bits mean unchanged (2 for slot 0) or changed
    // (4). When the caller leaves them zero, the composer compares the argument itself; viewModel
    // is compared by identity.
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(viewModel)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // propertyId is compared by equality, and its field is 16 when unchanged or 32 when changed.
    // Later blocks test `dirty and 0x70 == 32` to reset all state that belongs to one property.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(propertyId)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // Only origin's ordinal is compared, so two origins count as equal exactly when their
        // ordinals match.
        dirty = dirty or (if (composer.changedInt(origin.ordinal)) 256 else 128)
    }
    // When bit 0x1000 of the caller's flags is clear, prefill is compared with equals; otherwise
    // it is compared by identity. Either result lands in 1024 (unchanged) or 2048 (changed).
    if ((changed and 0xc00) == 0) {
        dirty = dirty or
            (if (if ((changed and 0x1000) == 0) composer.changed(prefill) else composer.changedInstance(prefill)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(source)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onConfirmationClosed)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onEvent)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 8388608 else 4194304)
    }
    // Bit 8 of `defaults` marks title as not supplied. Its field is then set to both bits
    // (0x6000000) so it counts as unchanged for skipping, and the real default value is filled in
    // further down.
    val titleDefaulted = defaults and 0x100
    var titleText: String?
    if (titleDefaulted != 0) {
        dirty = dirty or 0x6000000
        titleText = title
    } else {
        titleText = title
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.changed(title)) 67108864 else 33554432)
        }
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.changed(screenState)) 536870912 else 268435456)
    }
    // 0x12492493 picks bit 0 plus the low bit of each of the ten fields. The body is skipped only
    // when the result equals 0x12492492, meaning nothing forced and every argument reported
    // unchanged. For example, a changed propertyId (32, bit 4 clear) breaks the match and the body
    // runs.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378)) {
        composer.startDefaults()
        // When the caller set the force bit and the defaults are still valid, the defaults section
        // is skipped and title keeps its incoming value. Otherwise a defaulted title becomes the
        // empty string, which hides the title row further down.
        if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd()
        } else if (titleDefaulted != 0) {
            titleText = ""
        }
        composer.endDefaults()
        val propertyIdDirty = dirty and 0x70
        // Remembered values are read back by position, so these remember blocks must run in the
        // same order on every pass. The primary and secondary texts are seeded from prefill.user
        // on first fill or on a propertyId change; a null user or null text gives "". A later
        // prefill change on its own does not reseed them.
        var rememberedPrimary = composer.rememberedValue()
        val empty = ComposerSentinels.EMPTY
        if (propertyIdDirty == 32 || rememberedPrimary === empty) {
            val primaryText: String?
            if (user != null) {
                primaryText = user.primaryText
            } else {
                primaryText = null
            }
            rememberedPrimary = StateFactories.mutableStateOf(primaryText ?: "")
            composer.updateRememberedValue(rememberedPrimary)
        }
        val primaryTextState = rememberedPrimary as MutableState<Any?>
        var rememberedSecondary = composer.rememberedValue()
        if (propertyIdDirty == 32 || rememberedSecondary === empty) {
            val secondaryText: String?
            if (user != null) {
                secondaryText = user.secondaryText
            } else {
                secondaryText = null
            }
            rememberedSecondary = StateFactories.mutableStateOf(secondaryText ?: "")
            composer.updateRememberedValue(rememberedSecondary)
        }
        val secondaryTextState = rememberedSecondary as MutableState<Any?>
        // accountState is keyed on user.account itself, not on propertyId. A new account value
        // replaces the state even when the property stays the same, and a null user gives a null
        // account.
        val accountChanged = composer.changed(if (user != null) user.account else null)
        var rememberedAccount = composer.rememberedValue()
        if (accountChanged || rememberedAccount === empty) {
            rememberedAccount = StateFactories.mutableStateOf(if (user != null) user.account else null)
            composer.updateRememberedValue(rememberedAccount)
        }
        val accountState = rememberedAccount as MutableState<Any?>
        // This block and the seven after it hold the message, the four field texts and their four
        // error texts. Each starts empty and is rebuilt on every propertyId change, so switching
        // property clears anything typed into the form.
        var rememberedMessage = composer.rememberedValue()
        if (propertyIdDirty == 32 || rememberedMessage === empty) {
            rememberedMessage = StateFactories.mutableStateOf("")
            composer.updateRememberedValue(rememberedMessage)
        }
        val confirmationMessage = rememberedMessage as MutableState<Any?>
        var rememberedSecondField = composer.rememberedValue()
        if (propertyIdDirty == 32 || rememberedSecondField === empty) {
            rememberedSecondField = StateFactories.mutableStateOf("")
            composer.updateRememberedValue(rememberedSecondField)
        }
        val secondField = rememberedSecondField as MutableState<Any?>
        var rememberedSecondFieldError = composer.rememberedValue()
        if (propertyIdDirty == 32 || rememberedSecondFieldError === empty) {
            rememberedSecondFieldError = StateFactories.mutableStateOf("")
            composer.updateRememberedValue(rememberedSecondFieldError)
        }
        val secondFieldError = rememberedSecondFieldError as MutableState<Any?>
        var rememberedFirstField = composer.rememberedValue()
        if (propertyIdDirty == 32 || rememberedFirstField === empty) {
            rememberedFirstField = StateFactories.mutableStateOf("")
            composer.updateRememberedValue(rememberedFirstField)
        }
        val firstField = rememberedFirstField as MutableState<Any?>
        var rememberedFirstFieldError = composer.rememberedValue()
        if (propertyIdDirty == 32 || rememberedFirstFieldError === empty) {
            rememberedFirstFieldError = StateFactories.mutableStateOf("")
            composer.updateRememberedValue(rememberedFirstFieldError)
        }
        val firstFieldError = rememberedFirstFieldError as MutableState<Any?>
        var rememberedThirdField = composer.rememberedValue()
        if (propertyIdDirty == 32 || rememberedThirdField === empty) {
            rememberedThirdField = StateFactories.mutableStateOf("")
            composer.updateRememberedValue(rememberedThirdField)
        }
        val thirdField = rememberedThirdField as MutableState<Any?>
        var rememberedThirdFieldError = composer.rememberedValue()
        if (propertyIdDirty == 32 || rememberedThirdFieldError === empty) {
            rememberedThirdFieldError = StateFactories.mutableStateOf("")
            composer.updateRememberedValue(rememberedThirdFieldError)
        }
        val thirdFieldError = rememberedThirdFieldError as MutableState<Any?>
        var rememberedFourthField = composer.rememberedValue()
        if (propertyIdDirty == 32 || rememberedFourthField === empty) {
            rememberedFourthField = StateFactories.mutableStateOf("")
            composer.updateRememberedValue(rememberedFourthField)
        }
        val fourthField = rememberedFourthField as MutableState<Any?>
        var rememberedFourthFieldError = composer.rememberedValue()
        if (propertyIdDirty == 32 || rememberedFourthFieldError === empty) {
            rememberedFourthFieldError = StateFactories.mutableStateOf("")
            composer.updateRememberedValue(rememberedFourthFieldError)
        }
        val fourthFieldError = rememberedFourthFieldError as MutableState<Any?>
        // The sending flag, both checkboxes, the checkbox error, the handled flag and the focused
        // field are created once. They survive propertyId changes and are dropped only when the
        // form leaves the composition.
        var rememberedSending = composer.rememberedValue()
        if (rememberedSending === empty) {
            rememberedSending = StateFactories.mutableStateOf(false)
            composer.updateRememberedValue(rememberedSending)
        }
        val isSending = rememberedSending as MutableState<Any?>
        var rememberedFirstChecked = composer.rememberedValue()
        if (rememberedFirstChecked === empty) {
            rememberedFirstChecked = StateFactories.mutableStateOf(false)
            composer.updateRememberedValue(rememberedFirstChecked)
        }
        val isFirstChecked = rememberedFirstChecked as MutableState<Any?>
        var rememberedCheckboxError = composer.rememberedValue()
        if (rememberedCheckboxError === empty) {
            rememberedCheckboxError = StateFactories.mutableStateOf("")
            composer.updateRememberedValue(rememberedCheckboxError)
        }
        val checkboxError = rememberedCheckboxError as MutableState<Any?>
        var rememberedSecondChecked = composer.rememberedValue()
        if (rememberedSecondChecked === empty) {
            rememberedSecondChecked = StateFactories.mutableStateOf(false)
            composer.updateRememberedValue(rememberedSecondChecked)
        }
        val isSecondChecked = rememberedSecondChecked as MutableState<Any?>
        var rememberedEventHandled = composer.rememberedValue()
        if (rememberedEventHandled === empty) {
            rememberedEventHandled = StateFactories.mutableStateOf(false)
            composer.updateRememberedValue(rememberedEventHandled)
        }
        val isEventHandled = rememberedEventHandled as MutableState<Any?>
        var rememberedFocusedField = composer.rememberedValue()
        if (rememberedFocusedField === empty) {
            rememberedFocusedField = StateFactories.mutableStateOf(null)
            composer.updateRememberedValue(rememberedFocusedField)
        }
        val focusedField = rememberedFocusedField as MutableState<Any?>
        // The load effect object is rebuilt when viewModel, prefill or propertyId changes. The
        // launched effect, however, is keyed on propertyId alone, so a new viewModel or prefill
        // with the same propertyId does not start a new load.
        val viewModelChanged = composer.changedInstance(viewModel)
        val prefillDirty = dirty and 0x1c00
        // prefill counts as changed when its field is 2048, or when the stability bit is set and
        // its identity differs.
        val loadInvalid = viewModelChanged or
            (prefillDirty == 2048 || (dirty and 0x1000) != 0 && composer.changedInstance(prefill)) or
            (propertyIdDirty == 32)
        var loadEffect = composer.rememberedValue()
        if (loadInvalid || loadEffect === empty) {
            loadEffect = ContactLoadEffect(viewModel, prefill, propertyId, null, 0)
            composer.updateRememberedValue(loadEffect)
        }
        Effects.launchedEffect(composer, propertyId, loadEffect as Function2<*, *, *>)
        // The lifecycle is read from LocalLifecycleOwner, so uiState collection follows that
        // owner's lifecycle.
        val uiState = viewModel.uiState
        val lifecycleLocal = LocalLifecycleOwner
        val stateScope = (composer.consume(lifecycleLocal) as LifecycleOwner).lifecycleScope
        val lifecycle = (composer.consume(lifecycleLocal) as LifecycleOwner).lifecycle
        // The collector writes into every form state, so it is rebuilt whenever any of those state
        // objects is replaced, when onEvent's field is 1048576, or when screenState changes.
        // Without this it would keep writing into states the form no longer reads.
        val collectorInvalid = (propertyIdDirty == 32) or composer.changed(secondField) or composer.changed(firstField) or
            composer.changed(thirdField) or composer.changed(fourthField) or composer.changed(primaryTextState) or
            composer.changed(secondaryTextState) or ((dirty and 0x380000) == 1048576) or composer.changed(accountState) or
            // For screenState, a runtime comparison happens when its field is undetermined (both
            // low bits 0, which the xor turns into 0x30000000) or when bit 30 is set. A field of
            // exactly 536870912 already means changed.
            composer.changed(confirmationMessage) or
            (((dirty and 0x70000000) xor 0x30000000) > 536870912 && composer.changed(screenState) ||
                (dirty and 0x30000000) == 536870912) or
            composer.changed(firstFieldError) or composer.changed(secondFieldError) or composer.changed(thirdFieldError) or
            composer.changed(fourthFieldError)
        var stateCollector = composer.rememberedValue()
        if (collectorInvalid || stateCollector === empty) {
            stateCollector = ContactStateCollector(
                propertyId, secondField, firstField, thirdField, fourthField, primaryTextState, secondaryTextState,
                isSending, isFirstChecked, isEventHandled, onEvent, accountState, confirmationMessage, screenState,
                focusedField, firstFieldError, secondFieldError, thirdFieldError, fourthFieldError, checkboxError,
            )
            composer.updateRememberedValue(stateCollector)
        }
        // Collected in an effect keyed on the collector: once per collector, cancelled when the form leaves.
        val collectState: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { FlowCollectors.collectOnLifecycle(uiState, this, lifecycle, stateCollector as (Any?) -> Any?) }
        Effects.launchedEffect(composer, stateCollector, collectState)
        // Events are collected the same way as uiState, but the owner itself is passed in. The
        // event collector receives only propertyId and the handled flag, and it is rebuilt only
        // when propertyId changes.
        val events = viewModel.events
        val eventScope = (composer.consume(lifecycleLocal) as LifecycleOwner).lifecycleScope
        val lifecycleOwner = composer.consume(lifecycleLocal) as LifecycleOwner
        var eventCollector = composer.rememberedValue()
        if (propertyIdDirty == 32 || eventCollector === empty) {
            eventCollector = ContactEventCollector(9, propertyId, isEventHandled)
            composer.updateRememberedValue(eventCollector)
        }
        val collectEvents: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { FlowCollectors.collectOnLifecycle(events, this, lifecycleOwner, eventCollector as (Any?) -> Any?) }
        Effects.launchedEffect(composer, eventCollector, collectEvents)
        // The caller's modifier is applied here with fillMaxWidth added. The column stacks the
        // title, the header, then the form or the confirmation, from the top start.
        val columnModifier = modifier.fillMaxWidth()
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
        val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash.toLong())
        val locals = composer.currentLocals()
        val materialized = ComposeNodes.materialize(composer, columnModifier)
        val constructor = NodeOperations.CONSTRUCTOR
        // An existing column node at this position is reused; createNode runs only while
        // inserting. The setters below must run before any child is emitted. The endGroup(true) at
        // the end of the body closes this node.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        NodeUpdaters.set(composer, columnPolicy, NodeOperations.SET_MEASURE_POLICY)
        NodeUpdaters.set(composer, locals, NodeOperations.SET_LOCALS)
        val setKeyHash = NodeOperations.SET_KEY_HASH
        // The compound key hash is written to the node only on insert or when it differs from the
        // remembered value, so it is not rewritten on every recomposition.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            KeyHashUpdaters.update(keyHash, composer, keyHash, setKeyHash)
        }
        NodeUpdaters.set(composer, materialized, NodeOperations.SET_MODIFIER)
        // Each branch gets its own replace group key, so switching between an empty and a
        // non-empty title does not mix their slots. A defaulted title is "" here, while an
        // explicit null title throws at the `!!`.
        if (titleText!!.length > 0) {
            composer.startReplaceGroup(2019181662)
            val titleStyle = (composer.consume(ThemeLocals.TYPOGRAPHY) as ThemeTypography).sectionTitle
            // `(dirty shr 24) and 0xe` moves title's field from bits 25–27 down to slot 0, the
            // text argument's position. For example, 33554432 (unchanged) becomes 2, which lets
            // the text call skip comparing it.
            TextComposables.text(titleText, null, (composer.consume(ThemeLocals.COLORS) as ThemeColors).sectionTitle, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, (dirty shr 24) and 0xe, 0, 131066)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(2019313505)
            composer.endGroup(false)
        }
        val primaryText = primaryTextState.getValue() as String
        ContactHeaders.header(secondaryTextState.getValue() as String, primaryText, composer, 0)
        // The cast requires a ContactScreenState. Only ContactFormVisible and ContactFormSent are
        // handled; any other value throws the exception built by OutlinedCalls.invalidGroup before
        // a group is started.
        val screen = screenState.getValue() as ContactScreenState
        if (screen == ContactFormVisible.INSTANCE) {
            composer.startReplaceGroup(2019524243)
            val sending = isSending.getValue() as Boolean
            val fieldsChanged = composer.changed(firstField) or composer.changed(secondField) or
                composer.changed(thirdField) or composer.changed(fourthField)
            val prefillChanged: Boolean
            // This repeats the prefill test used for the load effect: changed when the field is
            // 2048, or when the stability bit is set and the instance differs.
            if (prefillDirty != 2048 && ((dirty and 0x1000) == 0 || !composer.changedInstance(prefill))) {
                prefillChanged = false
            } else {
                prefillChanged = true
            }
            // The submit action captures the four field states, both checkboxes, prefill,
            // viewModel, propertyId, source and origin, so it is rebuilt when any of them changes.
            // source is tested through field 16384 and origin through 256. isSending is not
            // captured.
            val submitInvalid = fieldsChanged or prefillChanged or composer.changedInstance(viewModel) or
                (propertyIdDirty == 32) or ((0xe000 and dirty) == 16384) or ((dirty and 0x380) == 256)
            var submitAction = composer.rememberedValue()
            if (submitInvalid || submitAction === empty) {
                submitAction = ContactSubmitAction(
                    firstField, secondField, thirdField, fourthField, isFirstChecked, prefill, isSecondChecked,
                    viewModel, propertyId, source, origin,
                )
                composer.updateRememberedValue(submitAction)
            }
            val onSubmit = submitAction as Function0<*>
            val viewModelChangedAgain = composer.changedInstance(viewModel)
            var viewModelCallback = composer.rememberedValue()
            if (viewModelChangedAgain || viewModelCallback === empty) {
                viewModelCallback = ViewModelCallback(11, viewModel)
                composer.updateRememberedValue(viewModelCallback)
            }
            // The final flag marks the ninth and tenth arguments, focusedField and isFirstChecked,
            // as unchanged (0x6000000 plus 0x30000000). Both are remembered states that are never
            // replaced.
            ScreenComponents.contactForm(
                firstField, firstFieldError, secondField, secondFieldError, thirdField, thirdFieldError,
                fourthField, fourthFieldError, focusedField, isFirstChecked, checkboxError, isSecondChecked, null,
                isEventHandled, sending, onSubmit, viewModelCallback as Function1<*, *>, composer, 905969664,
            )
            composer.endGroup(false)
        } else {
            if (screen != ContactFormSent.INSTANCE) {
                throw OutlinedCalls.invalidGroup(composer, -211950273, false)
            }
            composer.startReplaceGroup(-211907840)
            // Each account text falls back to "" when the account or the text is null. The
            // confirmation therefore always receives a non-null ContactAccount, built anew on each
            // pass.
            val account = accountState.getValue() as ContactAccount?
            val accountPrimary: String?
            if (account != null) {
                accountPrimary = account.primaryText
            } else {
                accountPrimary = null
            }
            val confirmedPrimary = accountPrimary ?: ""
            val currentAccount = accountState.getValue() as ContactAccount?
            val accountSecondary: String?
            if (currentAccount != null) {
                accountSecondary = currentAccount.secondaryText
            } else {
                accountSecondary = null
            }
            val confirmedSecondary = accountSecondary ?: ""
            val confirmedAccount = ContactAccount(confirmedPrimary, confirmedSecondary)
            val message = confirmationMessage.getValue() as String
            val confirmation = ContactConfirmation(confirmedAccount, message)
            // The dismiss action captures accountState and onConfirmationClosed. It is rebuilt
            // when accountState is replaced or when onConfirmationClosed's field is 131072.
            val closeCallbackChanged = (dirty and 0x70000) == 131072
            val dismissInvalid = composer.changed(accountState) or closeCallbackChanged
            var dismissAction = composer.rememberedValue()
            if (dismissInvalid || dismissAction === empty) {
                dismissAction = ConfirmationDismiss(0, accountState, onConfirmationClosed)
                composer.updateRememberedValue(dismissAction)
            }
            ConfirmationScreens.confirmation(confirmation, null, dismissAction as Function0<*>, composer, 0)
            composer.endGroup(false)
        }
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    // endRestartGroup returns a scope only when something read in this body can invalidate it. The
    // restart block then calls the function again with the same arguments, except that title
    // becomes the resolved titleText.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ContactFormRestart(
            viewModel, propertyId, origin, prefill, source, onConfirmationClosed, onEvent, modifier, titleText,
            screenState, changed, defaults,
        )
    }
}

/**
 * Draws a 40 dp circular back button with the theme's back-button background and a back icon, and
 * calls onClick when tapped. Unlike most functions here, its flags come first, and the modifier is
 * applied as given.
 */
fun TopBarBackButton(changed: Int, composer: Composer, modifier: Modifier, onClick: Function0<*>) {
    composer.startRestartGroup(2064839208)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
    }
    // 0x13 checks the force bit and the low bits of both fields. A result of 18 means modifier and
    // onClick both reported unchanged, so the body is skipped.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // Clipping before background and clickable keeps both the fill and the click indication
        // inside the circle.
        val clipped = modifier.size(40.dp).clip(Shapes.CIRCLE)
        val colorsLocal = ThemeLocals.COLORS
        val withBackground = clipped.background((composer.consume(colorsLocal) as ThemeColors).backButtonBackground, BasicShapes.RECTANGLE)
        // onClick sits in slot 1, so a field of 32 means changed and the wrapper is rebuilt.
        // Otherwise the remembered ClickHandler keeps calling the onClick it was built with.
        val clickChanged = (dirty and 0x70) == 32
        var clickHandler = composer.rememberedValue()
        if (clickChanged || clickHandler === ComposerSentinels.EMPTY) {
            clickHandler = ClickHandler(onClick, 19)
            composer.updateRememberedValue(clickHandler)
        }
        val clickable = withBackground.clickable(onClick = clickHandler as () -> Unit)
        // The box centres its content, but the icon asks for CENTER_START through align in the box
        // scope.
        val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.CENTER, false)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentLocals()
        val materialized = ComposeNodes.materialize(composer, clickable)
        val constructor = NodeOperations.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        NodeUpdaters.set(composer, boxPolicy, NodeOperations.SET_MEASURE_POLICY)
        NodeUpdaters.set(composer, locals, NodeOperations.SET_LOCALS)
        val setKeyHash = NodeOperations.SET_KEY_HASH
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            KeyHashUpdaters.update(keyHash, composer, keyHash, setKeyHash)
        }
        NodeUpdaters.set(composer, materialized, NodeOperations.SET_MODIFIER)
        val painter = Painters.painterResource(R.drawable.ic_topbar_detail_back, 0, composer)
        val tint = (composer.consume(colorsLocal) as ThemeColors).icon
        val emptyModifier = EmptyUiModifier.INSTANCE
        val alignment = Alignments.CENTER_START
        // "Back" is the icon's content description, which is what accessibility services read out.
        Icons.icon(
            painter,
            "Back",
            with(BoxLayout.scope) { emptyModifier.align(alignment) },
            tint,
            composer,
            48,
            0,
        )
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = BackButtonRestart(changed, 7, modifier, onClick)
    }
}

/**
 * Builds a 56 dp toolbar row: an optional filter button at the start, a weighted centre row
 * holding the save-search button, and an optional map button at the end. The bell animation shows
 * only while the search is not saved. Once saved, the save button switches its label and adds a
 * success icon.
 */
fun SaveSearchSection(
    modifier: Modifier?,
    showMap: Boolean,
    showFilter: Boolean,
    onFilterClick: Function0<*>,
    onMapClick: Function0<*>,
    saved: Boolean,
    onSaveClick: Function0<*>,
    composer: Composer,
    changed: Int,
) {
    val buttons = ToolbarButtons.DEFAULT
    composer.startRestartGroup(-110838549)
    // The modifier's field is forced to 6 (unchanged). The modifier argument is never applied; the
    // row starts from the empty modifier.
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedBoolean(showMap)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedBoolean(showFilter)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onFilterClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onMapClick)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedBoolean(saved)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSaveClick)) 1048576 else 524288)
    }
    val resultModifier: Modifier?
    if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
        val emptyModifier = EmptyUiModifier.INSTANCE
        val toolbarModifier = emptyModifier.fillMaxWidth().height(56.dp).background((composer.consume(ThemeLocals.COLORS) as ThemeColors).toolbarBackground, BasicShapes.RECTANGLE).padding(horizontal = 2.dp)
        val verticalAlignment = Alignments.CENTER_VERTICALLY
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, verticalAlignment, composer, 48)
        val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash.toLong())
        val locals = composer.currentLocals()
        val materialized = ComposeNodes.materialize(composer, toolbarModifier)
        val constructor = NodeOperations.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeOperations.SET_MEASURE_POLICY
        NodeUpdaters.set(composer, rowPolicy, setMeasurePolicy)
        val setLocals = NodeOperations.SET_LOCALS
        NodeUpdaters.set(composer, locals, setLocals)
        val setKeyHash = NodeOperations.SET_KEY_HASH
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            KeyHashUpdaters.update(keyHash, composer, keyHash, setKeyHash)
        }
        val setModifier = NodeOperations.SET_MODIFIER
        NodeUpdaters.set(composer, materialized, setModifier)
        if (showFilter) {
            composer.startReplaceGroup(-1812728867)
            // `(dirty shr 9) and 0xe` moves onFilterClick's field from slot 3 to slot 0, its
            // position as the first button argument.
            buttons.button(
                onFilterClick,
                StringResources.stringResource(R.string.properties_toolbar_filter, composer),
                null,
                false,
                null,
                composer,
                (dirty shr 9) and 0xe,
                28,
            )
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1812553965)
            composer.endGroup(false)
        }
        // Weight 1 with fill set lets the inner row take all the width left between the filter and
        // map buttons. Arrangement.CENTER then centres the bell and the save button inside it.
        val weight = LayoutWeightElement(1.0f, true)
        val innerPolicy = RowPolicies.rowMeasurePolicy(Arrangements.CENTER, verticalAlignment, composer, 54)
        val innerKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash.toLong())
        val innerLocals = composer.currentLocals()
        val innerModifier = ComposeNodes.materialize(composer, weight)
        // The inner row reuses the outer row's constructor and setters and writes its own key hash
        // and modifier. It is closed by the endGroup(true) after the save button.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        NodeUpdaters.set(composer, innerPolicy, setMeasurePolicy)
        NodeUpdaters.set(composer, innerLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
            KeyHashUpdaters.update(innerKeyHash, composer, innerKeyHash, setKeyHash)
        }
        NodeUpdaters.set(composer, innerModifier, setModifier)
        if (!saved) {
            composer.startReplaceGroup(-715554196)
            Animations.lottie(null, AnimationIterations.INFINITE, R.raw.animation_bell, null, composer, 48, 9)
            Spacers.spacer(composer, emptyModifier.width(8.dp))
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-715336049)
            composer.endGroup(false)
        }
        // The click wrapper captures the current saved value. It must be rebuilt when saved
        // changes (131072) as well as when onSaveClick changes (1048576).
        val saveInvalid = ((dirty and 0x380000) == 1048576) or ((dirty and 0x70000) == 131072)
        var saveClick = composer.rememberedValue()
        if (saveInvalid || saveClick === ComposerSentinels.EMPTY) {
            saveClick = SaveSearchClick(saved, onSaveClick, 4)
            composer.updateRememberedValue(saveClick)
        }
        // Both the label resource and the trailing icon depend on saved; a null icon means none is
        // shown.
        buttons.button(
            saveClick as Function0<*>,
            StringResources.stringResource(
                if (saved) R.string.save_search_toolbar_saved else R.string.save_search_toolbar_not_saved,
                composer,
            ),
            null,
            false,
            if (saved) R.drawable.ic_success else null,
            composer,
            0,
            12,
        )
        composer.endGroup(true)
        // The map button is emitted after the inner row is closed, so it sits at the end of the
        // outer row.
        if (showMap) {
            composer.startReplaceGroup(-1811632924)
            buttons.button(
                onMapClick,
                StringResources.stringResource(R.string.properties_toolbar_map, composer),
                null,
                false,
                null,
                composer,
                (dirty shr 12) and 0xe,
                28,
            )
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1811464749)
            composer.endGroup(false)
        }
        composer.endGroup(true)
        // When the body runs, the restart block receives the empty modifier. When the body is
        // skipped, it passes on whatever modifier came in.
        resultModifier = emptyModifier
    } else {
        composer.skipToGroupEnd()
        resultModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ToolbarRestart(
            resultModifier, showMap, showFilter, onFilterClick, onMapClick, saved, onSaveClick, changed,
        )
    }
}

/**
 * Tracks item impressions by key and renders the items in a lazy column. The composition Context
 * must be a ComponentActivity, otherwise the cast at 1397 fails.
 */
fun ResultsFilterPanel(
    items: List<*>,
    listState: LazyListState,
    onItemEvent: ItemCallback,
    showHeader: Boolean,
    showFooter: Boolean,
    headerText: String,
    modifier: Modifier?,
    onHeaderClick: Function0<*>,
    onFooterClick: Function0<*>,
    onItemAction: ItemActionCallback,
    onItemSecondaryAction: ItemActionCallback,
    onItemBind: Function2<*, *, *>,
    onItemVisible: Function2<*, *, *>,
    onItemSelected: Function1<*, *>,
    onItemLongAction: ItemActionCallback,
    onItemShared: Function1<*, *>,
    onItemsViewed: Function1<*, *>,
    onItemExtraAction: ItemActionCallback,
    onRetry: Function0<*>,
    onItemContent: Function2<*, *, *>,
    composer: Composer,
    changed: Int,
) {
    // The first ten arguments get fields in dirty and the other ten in dirtyCallbacks, each word
    // holding ten three-bit slots. Every argument is compared here without first checking the
    // caller's bits, and the caller's flags are or-ed into dirty only.
    composer.startRestartGroup(-1342402774)
    val dirtyItems = changed or (if (composer.changedInstance(items)) 4 else 2) or
        (if (composer.changed(listState)) 32 else 16) or (if (composer.changedInstance(onItemEvent)) 256 else 128) or
        (if (composer.changedBoolean(showHeader)) 2048 else 1024) or (if (composer.changedBoolean(showFooter)) 16384 else 8192)
    // The modifier's field is forced to 0x180000 (both bits), so it never counts as changed.
    val dirtyText = dirtyItems or (if (composer.changed(headerText)) 131072 else 65536) or 0x180000
    val dirtyHeaderClick = dirtyText or (if (composer.changedInstance(onHeaderClick)) 8388608 else 4194304)
    val dirtyFooterClick = dirtyHeaderClick or (if (composer.changedInstance(onFooterClick)) 67108864 else 33554432)
    val dirty = dirtyFooterClick or (if (composer.changedInstance(onItemAction)) 536870912 else 268435456)
    val dirtyCallbacks = (if (composer.changedInstance(onItemSecondaryAction)) 4 else 2) or
        (if (composer.changedInstance(onItemBind)) 32 else 16) or
        (if (composer.changedInstance(onItemVisible)) 256 else 128) or
        (if (composer.changedInstance(onItemSelected)) 2048 else 1024) or
        (if (composer.changedInstance(onItemLongAction)) 16384 else 8192) or
        (if (composer.changedInstance(onItemShared)) 131072 else 65536) or
        (if (composer.changedInstance(onItemsViewed)) 1048576 else 524288) or
        (if (composer.changedInstance(onItemExtraAction)) 8388608 else 4194304) or
        (if (composer.changedInstance(onRetry)) 67108864 else 33554432) or
        (if (composer.changedInstance(onItemContent)) 536870912 else 268435456)
    val resultModifier: Modifier?
    if (composer.shouldExecute(
            (dirty and 0x12492493) != 306783378 || (dirtyCallbacks and 0x12492493) != 306783378,
            dirty and 1,
        )
    ) {
        // The iteration count starts at START_TO_FINISHED, is kept across passes, and is handed to
        // the list content.
        var rememberedIterations = composer.rememberedValue()
        val empty = ComposerSentinels.EMPTY
        if (rememberedIterations === empty) {
            rememberedIterations = StateFactories.mutableStateOf(AnimationIterations.START_TO_FINISHED)
            composer.updateRememberedValue(rememberedIterations)
        }
        val iterationsState = rememberedIterations as MutableState<Any?>
        // Every element must be a ResultItem or the cast throws. Keys keep list order, so
        // reordering the same items also counts as a change further down.
        val keys = ArrayList<Any?>(items.size)
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            keys.add((iterator.next() as ResultItem).key())
        }
        // trackerDirty repacks two fields for the tracker block. listState moves from slot 1 to
        // slot 0 (shr 3), onItemsViewed moves from dirtyCallbacks slot 6 to slot 2 (shr 12), and
        // slot 4 is fixed at 0x6000. For example, a changed listState is 32 in dirty and 4 after
        // the shift.
        val trackerDirty = ((dirty shr 3) and 0xe) or 0x6000 or ((dirtyCallbacks shr 12) and 0x380)
        // This replace group encloses the tracker's remembered values so they keep their own slot
        // positions.
        composer.startReplaceGroup(-1621220939)
        var rememberedPredicate = composer.rememberedValue()
        if (rememberedPredicate === empty) {
            rememberedPredicate = DefaultCallbacks.ITEM_PREDICATE
            composer.updateRememberedValue(rememberedPredicate)
        }
        val itemPredicate = rememberedPredicate as Function1<*, *>
        val lifecycleOwner = composer.consume(LocalLifecycleOwner) as LifecycleOwner
        val context = composer.consume(LocalContext) as Context
        val activity = context as ComponentActivity
        // In the example, (4 and 6) == 4 holds, so a new listState rebuilds the tracker factory
        // just as a new lifecycle owner does. An undetermined field (0) instead passes the xor
        // test and gets a runtime comparison.
        val ownerChanged = composer.changedInstance(lifecycleOwner) or
            (((trackerDirty and 0xe) xor 6) > 4 && composer.changed(listState) || (trackerDirty and 6) == 4)
        val factoryInvalid =
            (((trackerDirty and 0x380) xor 0x180) > 256 && composer.changed(onItemsViewed) ||
                (trackerDirty and 0x180) == 256) or ownerChanged or composer.changed(itemPredicate)
        var rememberedFactory = composer.rememberedValue()
        if (factoryInvalid || rememberedFactory === empty) {
            val factory = ImpressionTrackerFactory(lifecycleOwner, listState, onItemsViewed, itemPredicate, 1)
            composer.updateRememberedValue(factory)
            rememberedFactory = factory
        }
        val createTracker = rememberedFactory as Function0<*>
        // lazy(...).value is read immediately, so the initializer built from the activity and the
        // remembered factory runs on every pass through this block. It supplies the tracker used
        // below.
        val tracker = lazy(ActivityScopedInitializer(12, activity, createTracker)).value as ImpressionTracker
        val currentKeys = tracker.currentKeys
        // Key lists are compared with List equality, so order matters: [a, b] against [b, a]
        // counts as a change.
        if (currentKeys != keys) {
            // Report items that were pending before the key list changed.
            val pendingKeys = tracker.pendingKeys
            // Pending keys are filtered through filterVisible before reporting. The pending set is
            // cleared either way, and onImpressions is called only with a non-empty result.
            val reportedKeys = tracker.filterVisible(pendingKeys)
            pendingKeys.clear()
            if (!reportedKeys.isEmpty()) {
                (tracker.onImpressions as Function1<Any?, Any?>).invoke(reportedKeys)
            }
        }
        // currentKeys is replaced in place on every pass, even when unchanged, so the tracker
        // always holds the latest list.
        currentKeys.clear()
        currentKeys.addAll(keys)
        val trackedChanged = composer.changed(tracker.trackedState)
        var rememberedVisible = composer.rememberedValue()
        if (trackedChanged || rememberedVisible === empty) {
            // The derived state computes visible keys from the tracker and is rebuilt only when
            // trackedState is replaced. Reading its value here subscribes this composition to it.
            rememberedVisible = DerivedStates.derivedStateOf(VisibleKeysCalculation(0, tracker))
            composer.updateRememberedValue(rememberedVisible)
        }
        // toMutableList makes a new list on every pass. changedInstance therefore always reports a
        // change for visibleKeys, and the effect object is rebuilt each time; the launched effect
        // is keyed on that list.
        val visibleKeys = ((rememberedVisible as State<Any?>).getValue() as Collection<*>).toMutableList()
        val effectInvalid = composer.changedInstance(tracker) or composer.changedInstance(visibleKeys)
        var impressionEffect = composer.rememberedValue()
        if (effectInvalid || impressionEffect === empty) {
            impressionEffect = ImpressionEffect(tracker, visibleKeys, null, 10)
            composer.updateRememberedValue(impressionEffect)
        }
        Effects.launchedEffect(composer, visibleKeys, impressionEffect as Function2<*, *, *>)
        composer.endGroup(false)
        val background = (composer.consume(ThemeLocals.COLORS) as ThemeColors).background
        val rectangle = BasicShapes.RECTANGLE
        val emptyModifier = EmptyUiModifier.INSTANCE
        val listModifier = emptyModifier.background(background, rectangle)
        // Items are spaced 16 dp apart, and the vertical content padding is zero.
        val arrangement = Arrangement.spacedBy(16.0.dp)
        val contentPadding = PaddingValues(vertical = 0.dp)
        // The list content captures nearly every argument, so it is rebuilt when any captured
        // argument's field says changed. Examples are headerText at 131072 in dirty and onRetry at
        // 67108864 in dirtyCallbacks. items is also compared directly by identity.
        val contentInvalid = ((dirtyCallbacks and 0xe000000) == 67108864) or ((dirty and 0x70000) == 131072) or
            ((dirty and 0x1c00000) == 8388608) or composer.changedInstance(items) or
            ((dirtyCallbacks and 0xe000) == 16384) or ((dirty and 0x380) == 256) or
            ((dirty and 0x70000000) == 536870912) or ((dirtyCallbacks and 0xe) == 4) or
            ((dirtyCallbacks and 0x70) == 32) or ((dirtyCallbacks and 0x380) == 256) or
            ((dirtyCallbacks and 0x1c00000) == 8388608) or ((dirtyCallbacks and 0x70000000) == 536870912) or
            ((dirtyCallbacks and 0x1c00) == 2048) or ((dirtyCallbacks and 0x70000) == 131072) or
            ((dirty and 0xe000) == 16384) or ((dirty and 0xe000000) == 67108864) or ((dirty and 0x1c00) == 2048)
        var rememberedContent = composer.rememberedValue()
        if (contentInvalid || rememberedContent === empty) {
            val listContent = ResultsListContent(
                headerText, items, showHeader, onRetry, onHeaderClick, onItemSelected, onItemLongAction, onItemShared,
                showFooter, onFooterClick, iterationsState, onItemEvent, onItemAction, onItemSecondaryAction,
                onItemBind, onItemVisible, onItemExtraAction, onItemContent,
            )
            composer.updateRememberedValue(listContent)
            rememberedContent = listContent
        }
        // `(dirty and 0x70)` forwards listState's field into slot 1, where lazyColumn takes the
        // state, and 0x6180 marks other fixed arguments as unchanged.
        ComposeNodes.lazyColumn(
            listModifier, listState, contentPadding, arrangement, null, null, false, null,
            rememberedContent as Function1<*, *>, composer, (dirty and 0x70) or 0x6180, 488,
        )
        resultModifier = emptyModifier
    } else {
        composer.skipToGroupEnd()
        resultModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ResultsListRestart(
            items, listState, onItemEvent, showHeader, showFooter, headerText, resultModifier, onHeaderClick,
            onFooterClick, onItemAction, onItemSecondaryAction, onItemBind, onItemVisible, onItemSelected,
            onItemLongAction, onItemShared, onItemsViewed, onItemExtraAction, onRetry, onItemContent, changed,
        )
    }
}

/**
 * Stacks the toolbar above the caller's content in a full-size column, forwarding the toolbar
 * arguments to SaveSearchSection. The modifier argument is not applied; the column uses
 * fillMaxSize on the empty modifier.
 */
fun ResultsScreen(
    modifier: Modifier?,
    showMap: Boolean,
    onMapClick: Function0<*>,
    saved: Boolean,
    onSaveClick: Function0<*>,
    showFilter: Boolean,
    onFilterClick: Function0<*>,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(248999826)
    // The modifier's field is forced to 6. content is never compared here, so its field is
    // whatever the caller put in `changed`.
    val dirty = changed or 6 or (if (composer.changedBoolean(showMap)) 32 else 16) or
        (if (composer.changedInstance(onMapClick)) 256 else 128) or (if (composer.changedBoolean(saved)) 2048 else 1024) or
        (if (composer.changedInstance(onSaveClick)) 16384 else 8192) or
        (if (composer.changedBoolean(showFilter)) 131072 else 65536) or
        (if (composer.changedInstance(onFilterClick)) 1048576 else 524288)
    val resultModifier: Modifier?
    if (composer.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
        val emptyModifier = EmptyUiModifier.INSTANCE
        val columnModifier = emptyModifier.fillMaxSize()
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
        val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash.toLong())
        val locals = composer.currentLocals()
        val materialized = ComposeNodes.materialize(composer, columnModifier)
        val constructor = NodeOperations.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        NodeUpdaters.set(composer, columnPolicy, NodeOperations.SET_MEASURE_POLICY)
        NodeUpdaters.set(composer, locals, NodeOperations.SET_LOCALS)
        val setKeyHash = NodeOperations.SET_KEY_HASH
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            KeyHashUpdaters.update(keyHash, composer, keyHash, setKeyHash)
        }
        NodeUpdaters.set(composer, materialized, NodeOperations.SET_MODIFIER)
        // These flags move each field into SaveSearchSection's parameter order. showMap stays in
        // slot 1. showFilter (slot 5) and onFilterClick (slot 6) move down to slots 2 and 3 with
        // shr 9. onMapClick, saved and onSaveClick (slots 2–4) move up to slots 4–6 with shl 6;
        // for example, a changed saved of 2048 becomes 131072.
        val shiftedRight = dirty shr 9
        val shiftedLeft = dirty shl 6
        SaveSearchSection(
            null, showMap, showFilter, onFilterClick, onMapClick, saved, onSaveClick, composer,
            (shiftedLeft and 0x380000) or
                ((dirty and 0x70) or (shiftedRight and 0x380) or (shiftedRight and 0x1c00) or
                    (0xe000 and shiftedLeft) or (0x70000 and shiftedLeft)),
        )
        // No endGroup(true) follows for the column, so this call must both run content and close
        // the column node.
        ContentInvokers.invokeAndEndNode(6, content, composer, true)
        resultModifier = emptyModifier
    } else {
        composer.skipToGroupEnd()
        resultModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ResultsScreenRestart(
            resultModifier, showMap, onMapClick, saved, onSaveClick, showFilter, onFilterClick, content, changed,
        )
    }
}

/**
 * Shows a promo card with the save-search title, description, action text and ring icon, padded 16
 * dp horizontally, and hands onAction to it.
 */
fun SaveSearchPromo(onAction: Function0<*>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-379394216)
    val dirty = (if (composer.changedInstance(onAction)) 4 else 2) or changed
    // Mask 3 checks the force bit and onAction's unchanged bit; a result of 2 means skip.
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        // `(dirty shl 18) and 0x380000` moves onAction's field from slot 0 to slot 6, its position
        // in promoCard, and 0x6000 marks the modifier in slot 4 as unchanged.
        PromoCards.promoCard(
            StringResources.stringResource(R.string.save_search_title, composer),
            StringResources.stringResource(R.string.save_search_description, composer),
            StringResources.stringResource(R.string.save_search_action, composer),
            Painters.painterResource(R.drawable.ic_ring, 0, composer),
            Modifier.padding(horizontal = 16.dp),
            false,
            onAction,
            composer,
            ((dirty shl 18) and 0x380000) or 0x6000,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = SaveSearchPromoRestart(changed, 2, onAction)
    }
}

/**
 * Shows a dialog controlled by visibleState, whose content is built from saving, onSave, the name
 * state and an error text kept here.
 */
fun SaveSearchDialog(
    visibleState: MutableState<Any?>,
    nameState: MutableState<Any?>,
    saving: Boolean,
    onSave: Function2<*, *, *>,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1349983203)
    // saving is never compared, so its field comes only from `changed`. The caller's flags are
    // or-ed in without checking each slot first.
    val dirty = changed or (if (composer.changed(visibleState)) 4 else 2) or (if (composer.changed(nameState)) 32 else 16) or
        (if (composer.changedInstance(onSave)) 2048 else 1024)
    // 0x493 covers bit 0 and four fields; a result of 1170 (0x492) means all four unchanged.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        // The error text starts empty and is remembered once, so it survives recomposition and is
        // shared with the dialog content.
        var rememberedError = composer.rememberedValue()
        if (rememberedError === ComposerSentinels.EMPTY) {
            rememberedError = StateFactories.mutableStateOf("")
            composer.updateRememberedValue(rememberedError)
        }
        val errorState = rememberedError as MutableState<Any?>
        // The flags forward visibleState's field into slot 0 and mark the content lambda in slot 5
        // as unchanged (0x30000).
        Dialogs.dialog(
            visibleState, null, null, null, null,
            ComposeSupport.rememberLambda(
                -765214971,
                SaveSearchDialogContent(saving, onSave, nameState, errorState),
                composer,
            ),
            composer,
            (dirty and 0xe) or 0x30000,
            30,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = SaveSearchDialogContent(visibleState, nameState, saving, onSave, changed)
    }
}

/**
 * Shows a full-width card padded 16 dp whose content uses textState and onClear. Neither argument
 * is compared here, so skipping relies only on the caller's flags: 0x13 against 18 skips only when
 * the caller marks both unchanged, and zero flags always run the body.
 */
fun InputCard(textState: MutableState<Any?>, onClear: Function0<*>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-323529576)
    if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
        val cardModifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
        val elevation = CardStyles.elevation(62, 1.0f)
        val colors = CardStyles.colors((composer.consume(ThemeLocals.COLORS) as ThemeColors).cardBackground, composer, 0)
        // 196614 (0x30006) marks the modifier in slot 0 and the content lambda in slot 5 as
        // unchanged.
        StateFactories.card(
            cardModifier,
            Shapes.rounded(4.0f),
            colors,
            elevation,
            null,
            ComposeSupport.rememberLambda(1741987942, CardContent(12, textState, onClear), composer),
            composer,
            196614,
            16,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = InputCardRestart(textState, onClear, changed, 0)
    }
}

/**
 * Shows the sorting options together with an info dialog. dialogVisible is a single remembered
 * flag shared by the dialog, its confirm and dismiss actions, and the info action passed to the
 * options.
 */
fun SortingOptions(
    state: SortingUiState,
    onInfoConfirmed: Function0<*>,
    onOptionSelected: Function1<*, *>,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1169148166)
    val dirty = changed or (if (composer.changedInstance(state)) 4 else 2) or
        (if (composer.changedInstance(onInfoConfirmed)) 32 else 16) or
        (if (composer.changedInstance(onOptionSelected)) 256 else 128)
    // 0x93 covers bit 0 and the three fields; a result of 146 (0x92) means all unchanged, so the
    // body is skipped.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        var rememberedVisible = composer.rememberedValue()
        val empty = ComposerSentinels.EMPTY
        if (rememberedVisible === empty) {
            rememberedVisible = StateFactories.mutableStateOf(false)
            composer.updateRememberedValue(rememberedVisible)
        }
        val dialogVisible = rememberedVisible as MutableState<Any?>
        val text = StringResources.stringResource(R.string.sorting_dialog_info_text, composer)
        val confirmText = StringResources.stringResource(R.string.sorting_dialog_info_confirm, composer)
        val cancelText = StringResources.stringResource(R.string.sorting_dialog_info_cancel, composer)
        // The confirm wrapper is rebuilt only when onInfoConfirmed's field is 32. The dismiss and
        // info actions capture only dialogVisible, a remembered state, so each is built once.
        val confirmChanged = (dirty and 0x70) == 32
        var confirmAction = composer.rememberedValue()
        if (confirmChanged || confirmAction === empty) {
            confirmAction = ConfirmAndDismiss(onInfoConfirmed, dialogVisible, 7)
            composer.updateRememberedValue(confirmAction)
        }
        val onConfirm = confirmAction as Function0<*>
        var dismissAction = composer.rememberedValue()
        if (dismissAction === empty) {
            dismissAction = StateToggle(dialogVisible, 23)
            composer.updateRememberedValue(dismissAction)
        }
        // 221184 (0x36000) marks the dismiss action in slot 4 and dialogVisible in slot 5 as
        // unchanged.
        InfoDialogs.infoDialog(
            text, confirmText, cancelText, onConfirm, dismissAction as Function0<*>, dialogVisible, composer, 221184,
        )
        // options and selected are read from state on every pass. state is compared by identity,
        // so a new state object with equal contents still counts as changed.
        val options = state.options
        val selected = state.selected
        // The forwarder wraps onOptionSelected and is rebuilt only when that callback's field is
        // 256.
        val selectionChanged = (dirty and 0x380) == 256
        var selectionForwarder = composer.rememberedValue()
        if (selectionChanged || selectionForwarder === empty) {
            selectionForwarder = SelectionForwarder(5, onOptionSelected)
            composer.updateRememberedValue(selectionForwarder)
        }
        val onSelect = selectionForwarder as Function1<*, *>
        var infoAction = composer.rememberedValue()
        if (infoAction === empty) {
            infoAction = StateToggle(dialogVisible, 24)
            composer.updateRememberedValue(infoAction)
        }
        // 3072 (0xc00) marks infoAction, in slot 3, as unchanged.
        ScreenComponents.sortingOptions(options, selected, onSelect, infoAction as Function0<*>, composer, 3072)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = SortingRestart(state, onInfoConfirmed, onOptionSelected, changed, 14, false)
    }
}


/**
 * Shows the same kind of promo card as SaveSearchPromo, with the valuation-tool texts and icon.
 * Here the caller's field for onAction is used as given when set, and onAction is compared only
 * when that field is zero.
 */
fun ValuationToolPromo(onAction: Function0<*>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-741762576)
    val dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(onAction)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        PromoCards.promoCard(
            StringResources.stringResource(R.string.valuation_tool_title, composer),
            StringResources.stringResource(R.string.valuation_tool_description, composer),
            StringResources.stringResource(R.string.valuation_tool_action, composer),
            Painters.painterResource(R.drawable.ic_valuation_tool, 0, composer),
            Modifier.padding(horizontal = 16.dp),
            false,
            onAction,
            composer,
            ((dirty shl 18) and 0x380000) or 0x6000,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ValuationPromoRestart(changed, 1, onAction)
    }
}
