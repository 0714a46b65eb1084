package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

// The contact form's states, origins and results (ContactFormSubmitCoroutine on ContactViewModel).

/** Where the contact form was opened; the order gives the lead's origin. */
enum class ContactEntryPoint { DETAIL, DETAIL_BUTTON_BOTTOM_BAR, LIST }

/** The page type the contact's tracking carries: the detail's two entry points are the detail. */
fun ContactEntryPoint.toPageType(): ListViewType = if (this == ContactEntryPoint.LIST) ListViewType.LIST else ListViewType.DETAIL

enum class LeadSource { FROM_CONTACT_FORM }
enum class ContactOrigin { DETAIL, DETAIL_BUTTON_BOTTOM_BAR, LIST }
enum class RequestState { CREATED, FAILED }

/** The e-mail pattern that a non-empty e-mail must match. */
object Validation {
    const val validationEmail = "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$"
}

/** A lead that the portal refused to take (the form shows the generic error). */
class RetryException(message: String? = null) : Exception(message)

data class SavedContact(val name: String, val phone: String, val email: String)
data class ContactResult(val property: Any?, val leadId: String)

/** The contact's progress and outcome on [page]: sending, sent, invalid fields, a failure in a dialog or on the screen. */
data class ContactSending(val page: String)
data class ContactSent(val page: String, val result: ContactResult, val email: String) : LegalAction
data class ContactValidationError(val page: String, val errors: List<FieldError>)
data class DialogContactError(val page: String, val message: String)
data class ScreenContactError(val page: String, val message: String)

/** The scope of the contact's calls: the view model's. */
val ContactViewModel.networkScope: CoroutineScope get() = viewModelScope
val ContactViewModel.resultMapper: ContactViewModel get() = this

/** The contact's states go to the view model's state: loading, success and errors as the detail and gallery read them. */
fun ContactViewModel.emitLoading(state: ContactSending) = dispatchSecond(LoadingEvent(LoadingNotification))
fun ContactViewModel.emitSuccess(state: ContactSent) = dispatchSecond(ViewSuccess(state))
fun ContactViewModel.emitError(state: Any) = dispatchSecond(
    when (state) {
        is ContactValidationError -> ViewResult(LegalList(state.errors))
        is DialogContactError -> ViewResult(LegalSingle(state.message))
        is ScreenContactError -> ViewResult(LegalSingle(state.message))
        else -> ViewResult(LegalOther)
    }
)
