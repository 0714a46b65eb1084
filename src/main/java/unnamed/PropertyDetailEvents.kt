package unnamed

/** An effect of the detail's view model, handled by PropertyDetailEventHandler kind 1. */
interface PropertyDetailEvent

object DiscardRequest : PropertyDetailEvent
object UndiscardRequest : PropertyDetailEvent
data class RestoreExpanded(val value: String) : PropertyDetailEvent
data class RestoreDiscarded(val value: String) : PropertyDetailEvent
/** Back from the detail: its result (6001) is set and the screen closes. */
object ShareRequest : PropertyDetailEvent
data class OpenLink(val value: Int) : PropertyDetailEvent
data class NavigateLink(val value: String) : PropertyDetailEvent
data class FlagChanged(val value: String) : PropertyDetailEvent
object ResetState : PropertyDetailEvent
data class ErrorDialog(val value: Any?) : PropertyDetailEvent
object ExpandRequest : PropertyDetailEvent
object CollapseRequest : PropertyDetailEvent
data class DialogRequest(val value: String, val other: String) : PropertyDetailEvent
data class LoadingRequest(val value: String) : PropertyDetailEvent
object ContactRequest : PropertyDetailEvent
data class PhoneRequest(val value: String) : PropertyDetailEvent
data class EmailRequest(val value: String) : PropertyDetailEvent
data class NameRequest(val value: String) : PropertyDetailEvent
object SavedRequest : PropertyDetailEvent
object ShareVisibleRequest : PropertyDetailEvent
object FinishRequest : PropertyDetailEvent
object PropertyDetailNavigation : PropertyDetailEvent
object EditNoteEvent : PropertyDetailEvent
data class OpenUrlEvent(val url: String) : PropertyDetailEvent
data class CaptchaLoaded(val bitmap: android.graphics.Bitmap) : PropertyDetailEvent
object MortgageAvailable : PropertyDetailEvent
object MortgageRestricted : PropertyDetailEvent
object MortgageHidden : PropertyDetailEvent
/** Opens the mortgage lead form with these values. */
data class MortgageFormRequest(val lead: MortgageLeadModel) : PropertyDetailEvent

/** The detail's screen states. */
data class DetailLoaded(val model: PropertyDetailModel)
object DetailLoadFailed

/** The shared (contact) view model's results for the detail (PropertyDetailEventHandler's last kind). */
data class ViewSuccess(val value: Any?)
data class ViewResult(val value: Any?)
/** A successful contact. */
interface LegalAction
sealed interface LegalResult
data class LegalSingle(val value: String) : LegalResult
data class LegalList(val items: List<LegalItem>) : LegalResult
object LegalOther : LegalResult
