package unnamed

import android.app.Activity
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.daltatix.R
import coil.request.ImageRequest
import com.fenlelia.habitaclia.adinsertion.presentation.AdInsertionActivity
import com.fenlelia.habitaclia.phonevalidation.presentation.PhoneValidationActivity
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

/** The start-up task and the back handler under the activity's spellings. */
typealias ActivitySuspendLambda = CoroutineTask
typealias BackPressedHandler = SwitchedBackCallback

/** The back dispatcher's minified addCallback. */
fun OnBackPressedDispatcher.b(callback: OnBackPressedCallback) = addCallback(callback)

/** The phone validation activity's lazies: kind 4 the presenter's parameters, 5 the screen's strings. */
class PhoneValidationLambda(val activity: PhoneValidationActivity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 4) parametersOf(activity) else ContextStringProvider(activity)
}

/** A Koin lookup for an activity's lazy, by kind: 29 the auth repository. */
class KoinInjectLambda(val kind: Int, val owner: Activity) : () -> Any?, KoinComponent {
    override fun invoke(): Any? = get<AuthRepository>()
}

/** The skip modal's state: it shows while isSending holds true (back sets it). */
val PhoneValidationActivity.uiState get() = isSending

/** The phone of the screen's fields, in the country of the step being drawn. */
private fun PhoneValidationActivity.contact(): ContactData {
    val current = screenState.value as PhoneValidationState
    val contact = if (current is CodeInputState) current.contact else (current as PhoneInputState).contact
    return contact.copy(phone = phoneNumber.value as String)
}

private fun PhoneValidationActivity.channel() =
    if (isCallSelected.value as Boolean) VerificationChannel.CALL else VerificationChannel.SMS

/** What the presenter tells the activity: 0 its statuses and steps (loadingState), 5 its one-shot events. */
class PhoneValidationCollector(val activity: PhoneValidationActivity, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val activity = activity
        when {
            kind == 5 -> if (value == PhoneValidated) {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            value is PhoneValidationState -> {
                activity.screenState.value = value
                activity.isCodeEntryVisible.value = true
            }
            value == ValidationStatus.LOADING -> {
                activity.isCodeEntryVisible.value = false
                activity.isError.value = false
                activity.isCodeInvalid.value = false
            }
            value is RequestAction -> {
                activity.isCodeResent.value = activity.screenState.value is CodeInputState
                activity.screenState.value = CodeInputState(value.request.contact, value.request.channel)
                activity.isCodeEntryVisible.value = true
                activity.isPhoneEditable.value = false
                activity.viewModel.startTimer()
            }
            value is MessageError -> {
                activity.isCodeEntryVisible.value = true
                if (activity.screenState.value is CodeInputState) {
                    activity.isCodeInvalid.value = true
                    activity.codeError.value = value.message
                } else {
                    activity.isError.value = true
                    activity.errorMessage.value = value.message
                }
            }
        }
        return Unit
    }
}

/**
 * The screen's buttons: 0 edit the phone, 1 the footer's main button (send the code, or check it), 2 the
 * footer's skip, 6 and 7 close the skip modal, 8 leave without validating.
 */
class PhoneValidationAction(val activity: PhoneValidationActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        val presenter = activity.viewModel
        when (kind) {
            0 -> activity.isPhoneEditable.value = true
            1 -> if (activity.screenState.value is CodeInputState && !(activity.isPhoneEditable.value as Boolean)) {
                presenter.checkCode(activity.contact(), activity.validationCode.value as String)
            } else {
                presenter.sendValidationCode(activity.contact(), activity.channel())
            }
            2 -> {
                presenter.onBackRequested()
                activity.isSending.value = true
            }
            6, 7 -> activity.isSending.value = false
            8 -> activity.finish()
        }
    }
}

/** The screen's fields: 1 the phone, 2 the call option, 3 the code, 4 the phone on the code step. */
class PhoneValidationValueCallback(val activity: PhoneValidationActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            1, 4 -> {
                activity.phoneNumber.value = value
                activity.isError.value = false
            }
            2 -> activity.isCallSelected.value = value
            3 -> {
                activity.validationCode.value = value
                activity.isCodeInvalid.value = false
            }
        }
    }
}

/** Asks for a new code (the phone, whether by call) from the code step. */
class PhoneValidationPairCallback(val activity: PhoneValidationActivity, val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(phone: Any?, byCall: Any?) {
        activity.phoneNumber.value = phone
        activity.isCallSelected.value = byCall
        activity.viewModel.sendValidationCode(activity.contact(), activity.channel())
    }
}

/** The screen's top bar (kind 1): the title and the way back. */
class PhoneValidationTopBar(val activity: PhoneValidationActivity, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = callComposable(composer as Composer) {
        Row(Modifier.fillMaxWidth().padding(8.dp)) {
            TextButton(onClick = { activity.onBackPressedDispatcher.onBackPressed() }) { Text(stringResource(R.string.phone_validation_back)) }
            Text(stringResource(R.string.phone_validation_title), Modifier.padding(12.dp))
        }
    }
}

object PhoneValidationSlots {
    @JvmField val floatingAction: Any = composableLambdaInstance(-1903657899, false, { _: Composer, _: Int -> })
    @JvmField val footer: Any = composableLambdaInstance(-1903657900, false, { _: Composer, _: Int -> })
}

object AdInsertionSlots {
    @JvmField val footer: Any = composableLambdaInstance(1989910407, false, { _: Composer, _: Int -> })
}

/**
 * A screen's scaffold content: its state (a flow, or a snapshot state) read as Compose state, drawn by
 * the screen's content body (0 ad insertion, 10 phone validation) once it holds a step of the screen.
 */
class ScaffoldContent(val id: Int, val screenState: Any?, val host: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val composer = composer as Composer
        // Kind 14: the gallery's photos (its screen state is the activity).
        if (id == 14) return GalleryScreen.content(screenState as com.fenlelia.habitaclia.propertydetail.presentation.PropertyImageGalleryActivity, composer)
        val state = callComposable(composer) { stateOf(screenState) }
        val drawable = if (id == 0) state.value is AdInsertionState else state.value is PhoneValidationState
        if (drawable) LambdaContent(id, state, host).invoke(Modifier, composer, 0)
        return Unit
    }

    @Composable
    private fun stateOf(value: Any?): State<*> = if (value is StateFlow<*>) value.collectAsState() else value as State<*>
}

/** The phone entry: the number, SMS or call, and its error. */
object PhoneInputScreen {
    @JvmStatic
    fun Content(
        state: PhoneInputState, callSelected: Any?, sending: Any?, codeEntryVisible: Boolean, onPhone: (Any?) -> Unit,
        onCall: (Any?) -> Unit, modifier: Modifier?, composer: Composer, changed: Int,
    ) = callComposable(composer) {
        val activity = onPhone.activity()
        Column(modifier ?: Modifier) {
            Text(stringResource(R.string.phone_validation_phone_title))
            PhoneField(activity, state.contact, onPhone, codeEntryVisible)
            ChannelChoice(callSelected, onCall)
            if (activity.isError.value as Boolean) Text(activity.errorMessage.value as String)
            if (!codeEntryVisible) CircularProgressIndicator()
        }
    }
}

private fun ((Any?) -> Unit).activity() = (this as PhoneValidationValueCallback).activity

@Composable
private fun PhoneField(activity: PhoneValidationActivity, contact: ContactData, onPhone: (Any?) -> Unit, enabled: Boolean) {
    OutlinedTextField(
        value = activity.phoneNumber.value as String,
        onValueChange = { onPhone(it.filter(Char::isDigit)) },
        enabled = enabled,
        prefix = { Text(contact.phoneDetails.prefix) },
        label = { Text(stringResource(R.string.phone_validation_phone_label)) },
        visualTransformation = PhoneFormatTransformation(
            if (contact.phoneType == PhoneType.Landline) contact.phoneDetails.landlineFormat else contact.phoneDetails.mobileFormat
        ),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        modifier = Modifier.fillMaxWidth(),
    )
}

@Composable
private fun ChannelChoice(callSelected: Any?, onCall: (Any?) -> Unit) {
    val byCall = (callSelected as State<*>).value as Boolean
    Row {
        RadioButton(selected = !byCall, onClick = { onCall(false) })
        Text(stringResource(R.string.phone_validation_by_sms), Modifier.padding(12.dp))
        RadioButton(selected = byCall, onClick = { onCall(true) })
        Text(stringResource(R.string.phone_validation_by_call), Modifier.padding(12.dp))
    }
}

/** The code entry: where the code went, the code and its error, a new code after the countdown. */
object SharedComposables {
    /** The gallery scaffold's footer: none (its contact button is on the pager). */
    @JvmStatic
    val galleryFooter: Any? = null

    /**
     * A photo loaded by Coil (AsyncImage; LambdaContent 4, the detail and the gallery), the placeholder
     * while it loads; bit 10 of [defaults] clear means the caller's crop (the listing's), set the default fit.
     */
    @JvmStatic
    fun AsyncPhoto(
        request: ImageRequest, contentDescription: String?, modifier: Modifier?, placeholder: androidx.compose.ui.graphics.painter.Painter,
        error: Any?, onState: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = callComposable(composer) {
        coil.compose.AsyncImage(
            request, contentDescription, modifier ?: Modifier, placeholder = placeholder, error = placeholder,
            contentScale = if (defaults and 0x400 == 0) androidx.compose.ui.layout.ContentScale.Crop else androidx.compose.ui.layout.ContentScale.Fit,
        )
    }

    @JvmStatic
    fun CodeInputContent(
        state: CodeInputState, callSelected: Any?, sending: Any?, validationCode: Any?, codeResent: Any?, phoneEditable: Boolean,
        onResend: (Any?, Any?) -> Unit, onCode: (Any?) -> Unit, onPhone: (Any?) -> Unit, onEditPhone: () -> Unit,
        isCodeInvalid: Boolean, codeError: String, modifier: Modifier?, composer: Composer, changed: Int,
    ) = callComposable(composer) {
        val activity = onPhone.activity()
        Column(modifier ?: Modifier) {
            val resent = (codeResent as State<*>).value as Boolean
            Text(activity.getCodeSentMessage(state.channel, state.contact.phoneDetails.prefix + state.contact.phone, resent).orEmpty())
            if (phoneEditable) {
                PhoneField(activity, state.contact, onPhone, true)
                ChannelChoice(callSelected, (onPhone as PhoneValidationValueCallback).let { PhoneValidationValueCallback(it.activity, 2) })
            } else {
                TextButton(onClick = onEditPhone) { Text(stringResource(R.string.phone_validation_edit_phone)) }
            }
            OutlinedTextField(
                value = (validationCode as State<*>).value as String,
                onValueChange = { onCode(it.filter(Char::isDigit)) },
                isError = isCodeInvalid,
                label = { Text(stringResource(R.string.phone_validation_code_label)) },
                supportingText = { if (isCodeInvalid) Text(codeError) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                modifier = Modifier.fillMaxWidth(),
            )
            val left = activity.viewModel.timer?.remaining?.intValue ?: 0
            TextButton(
                onClick = { onResend(activity.phoneNumber.value, (callSelected as State<*>).value) },
                enabled = left == 0,
            ) {
                Text(if (left > 0) stringResource(R.string.phone_validation_resend_in, left) else stringResource(R.string.phone_validation_resend))
            }
        }
    }
}

/** The screen's footer: its main button and the way to skip the validation. */
object ComposeSupport {
    /** The lowered node property write and remembered lambda, as NodeUpdater.set and ComposableLambdas.rememberLambda. */
    @JvmStatic
    fun <T, V> setNodeValue(composer: Composer, value: V, block: T.(V) -> Unit) = NodeUpdater.set(composer, value, block)

    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer) = ComposableLambdas.rememberLambda(key, block, composer)

    @JvmStatic
    fun ActionFooter(onMain: () -> Unit, onSkip: () -> Unit, composer: Composer, changed: Int) = callComposable(composer) {
        Column(Modifier.fillMaxWidth()) {
            Button(onClick = onMain, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.phone_validation_continue)) }
            TextButton(onClick = onSkip, modifier = Modifier.fillMaxWidth()) {
                ComposeSlotDispatcher(0).invoke(currentComposer, 0)
            }
        }
    }
}

/** The skip modal over the screen, shown while [state] holds true. */
object Arrangements {
    // The real layout Arrangement values under the program's spellings (the same merged name).
    @JvmField val TOP = androidx.compose.foundation.layout.Arrangement.Top
    @JvmField val Top = androidx.compose.foundation.layout.Arrangement.Top
    @JvmField val top = androidx.compose.foundation.layout.Arrangement.Top
    @JvmField val verticalTop = androidx.compose.foundation.layout.Arrangement.Top
    @JvmField val START = androidx.compose.foundation.layout.Arrangement.Start
    @JvmField val Start = androidx.compose.foundation.layout.Arrangement.Start
    @JvmField val start = androidx.compose.foundation.layout.Arrangement.Start
    @JvmField val horizontalStart = androidx.compose.foundation.layout.Arrangement.Start
    @JvmField val END = androidx.compose.foundation.layout.Arrangement.End
    @JvmField val CENTER = androidx.compose.foundation.layout.Arrangement.Center
    @JvmField val center = androidx.compose.foundation.layout.Arrangement.Center
    @JvmField val SpaceBetween = androidx.compose.foundation.layout.Arrangement.SpaceBetween
    @JvmField val SPACE_EVENLY = androidx.compose.foundation.layout.Arrangement.SpaceEvenly

    @JvmStatic
    fun phoneValidationScreen(
        state: Any?, onBack: () -> Unit, onValidation: () -> Unit, onFinish: () -> Unit, composer: Composer, changed: Int,
    ) = callComposable(composer) {
        if ((state as State<*>).value == true) {
            AlertDialog(
                onDismissRequest = onBack,
                confirmButton = { TextButton(onClick = onValidation) { Text(stringResource(R.string.phone_validation_skip_continue)) } },
                dismissButton = { TextButton(onClick = onFinish) { Text(stringResource(R.string.phone_validation_skip_leave)) } },
                title = { Text(stringResource(R.string.phone_validation_skip_title)) },
            )
        }
    }
}
