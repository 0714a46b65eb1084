package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.Serializable

// Reporting a property from its detail: the dialog's steps and fields (ReportDialogContent), the
// form's checks and the report sent (SuspendTask 16).

/** A reason to report a property: its code and text. */
class ReportAdReason(val code: String, val label: String)

/** The report dialog's step: choosing the reason, then the form for it. */
sealed class ReportStep {
    object SelectReason : ReportStep()
    class Form(val reason: ReportAdReason) : ReportStep()
}

/** The report's values; the extended reasons make the contact data mandatory. */
class ReportForm(val reason: String, val email: String, val name: String?, val comment: String, val isMandatory: Boolean)

/** The reported property: its path on the portal. */
typealias ReportedListing = String

sealed class ReportFieldError
object MissingEmail : ReportFieldError()
object InvalidEmail : ReportFieldError()
object MissingName : ReportFieldError()
object MissingReason : ReportFieldError()

object ValidationPatterns {
    const val EMAIL = Validation.validationEmail
}

/** The report's outcome and the fields' errors, as the detail's events. */
class ReasonFieldError(val message: String) : PropertyDetailEvent
class EmailFieldError(val message: String) : PropertyDetailEvent
class NameFieldError(val message: String) : PropertyDetailEvent
object ReportSent : PropertyDetailEvent
class ReportFailed(val message: String) : PropertyDetailEvent

/** The report dialog on the detail: its step, fields, errors and sending, which the detail's events fill. */
class ReportDialogState {
    val shown = androidx.compose.runtime.mutableStateOf(false)
    val step = androidx.compose.runtime.mutableStateOf<ReportStep>(ReportStep.SelectReason)
    val reason = androidx.compose.runtime.mutableStateOf<ReportAdReason?>(null)
    val name = androidx.compose.runtime.mutableStateOf("")
    val nameError = androidx.compose.runtime.mutableStateOf("")
    val email = androidx.compose.runtime.mutableStateOf("")
    val emailError = androidx.compose.runtime.mutableStateOf("")
    val comment = androidx.compose.runtime.mutableStateOf("")
    val commentError = androidx.compose.runtime.mutableStateOf("")
    val checked = androidx.compose.runtime.mutableStateOf(false)
    val sending = androidx.compose.runtime.mutableStateOf(false)

    /** SuspendTask 16's answer: a field's error under its field, or the report sent (the dialog closes) or refused, in the detail's message. */
    fun take(event: Any, activity: com.fenlelia.habitaclia.propertydetail.presentation.PropertyDetailActivity) {
        sending.value = false
        when (event) {
            is EmailFieldError -> emailError.value = event.message
            is NameFieldError -> nameError.value = event.message
            is ReasonFieldError -> activity.infoMessage.value = event.message
            is ReportFailed -> activity.infoMessage.value = event.message
            ReportSent -> {
                shown.value = false
                step.value = ReportStep.SelectReason
                activity.infoMessage.value = activity.getString(app.daltatix.R.string.detail_report_sent)
            }
        }
    }
}

/** The portal refused the report. */
class ReportException(message: String) : Exception(message)

/** The report as the portal takes it. */
@Serializable
class ReportRequest(val path: String, val reason: String, val email: String, val name: String?, val comment: String, val loggedIn: Boolean)

object ReportRequestMapper {
    fun map(listing: ReportedListing, form: ReportForm, loggedIn: Boolean) =
        ReportRequest(listing, form.reason, form.email, form.name, form.comment, loggedIn)
}

/** Kind 0: the report sent by the detail's repository. */
class RepositoryTask(val repository: ReportService, val request: ReportRequest, unused: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.send(request)
}

/** The report's collaborators under the names SuspendTask 16 gives them on the detail's view model. */
val PropertyDetailViewModel.session: TaskScheduler get() = taskScheduler
val PropertyDetailViewModel.repository: ReportService get() = reportService
val PropertyDetailViewModel.requestMapper: ReportRequestMapper get() = ReportRequestMapper

/** The app theme's texts and colours under the report dialog's names. */
object HabiTypography {
    val titleRegular: TextStyle @Composable get() = LocalAppTypography.current.title
    val body6Regular: TextStyle @Composable get() = LocalAppTypography.current.bodySmall
}

class HabiColorSet(val greyBlack: Color)

object HabiColors {
    @Composable
    fun current(): HabiColorSet = HabiColorSet(LocalAppColors.current.textPrimary)
}

/** The reasons to choose from, the chosen one marked. */
@Composable
fun Dropdown(options: List<ReportAdReason>, selected: ReportAdReason?, onSelected: (ReportAdReason) -> Unit) {
    Column {
        options.forEach { option ->
            DropdownMenuItem(
                text = { Text(option.label) },
                onClick = { onSelected(option) },
                leadingIcon = { RadioButton(option.code == selected?.code, { onSelected(option) }) },
            )
        }
    }
}

@Composable
fun PrimaryButton(label: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
    Button(onClick, modifier, enabled) { Text(label) }
}

@Composable
fun SecondaryButton(label: String, onClick: () -> Unit, modifier: Modifier = Modifier, icon: Int? = null) {
    OutlinedButton(onClick, modifier) {
        if (icon != null) Icon(painterResource(icon), null)
        Text(label)
    }
}

/** A text field with its title; a mandatory one is marked, its error shown below it. */
@Composable
fun FieldLabel(title: String, value: MutableState<String>, error: MutableState<String>, compulsory: Boolean) {
    OutlinedTextField(
        value.value, { value.value = it; error.value = "" }, Modifier.fillMaxWidth(),
        label = { Text(if (compulsory) "$title *" else title) },
        isError = error.value.isNotEmpty(),
        supportingText = { if (error.value.isNotEmpty()) Text(error.value) },
    )
}

/** A text area of at most [maxLength] characters; a longer text is cut and reported through [onError]. */
@Composable
fun TextAreaField(
    value: MutableState<String>, title: String, modifier: Modifier, placeHolder: String, error: Boolean, maxLength: Int,
    compulsory: Boolean, onError: (String) -> Unit,
) {
    OutlinedTextField(
        value.value, { value.value = it.take(maxLength); onError("") }, modifier.fillMaxWidth(),
        label = { Text(if (compulsory) "$title *" else title) },
        placeholder = { Text(placeHolder) },
        isError = error,
    )
}

/** A check box with its label. */
@Composable
fun Checkbox(checked: MutableState<Boolean>, isError: Boolean, label: @Composable () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        androidx.compose.material3.Checkbox(checked.value, { checked.value = it })
        label()
    }
}
