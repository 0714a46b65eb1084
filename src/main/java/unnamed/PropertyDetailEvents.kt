package unnamed

/** An effect of the detail's view model, handled by PropertyDetailEventHandler kind 1. */
interface MortgageLink

object DiscardRequest : MortgageLink
object UndiscardRequest : MortgageLink
data class RestoreExpanded(val value: String) : MortgageLink
data class RestoreDiscarded(val value: String) : MortgageLink
/** Back from the detail: its result (6001) is set and the screen closes. */
object ShareRequest : MortgageLink
data class OpenLink(val value: Int) : MortgageLink
data class NavigateLink(val value: String) : MortgageLink
data class FlagChanged(val value: String) : MortgageLink
object ResetState : MortgageLink
data class ErrorDialog(val value: Any?) : MortgageLink
object ExpandRequest : MortgageLink
object CollapseRequest : MortgageLink
data class DialogRequest(val value: String, val other: String) : MortgageLink
data class LoadingRequest(val value: String) : MortgageLink
object ContactRequest : MortgageLink
data class PhoneRequest(val value: String) : MortgageLink
data class EmailRequest(val value: String) : MortgageLink
data class NameRequest(val value: String) : MortgageLink
object SavedRequest : MortgageLink
object ShareVisibleRequest : MortgageLink
object FinishRequest : MortgageLink
object PropertyDetailNavigation : MortgageLink
object EditNoteEvent : MortgageLink
data class OpenUrlEvent(val url: String) : MortgageLink
data class CaptchaLoaded(val bitmap: android.graphics.Bitmap) : MortgageLink
object MortgageAvailable : MortgageLink
object MortgageRestricted : MortgageLink
object MortgageHidden : MortgageLink
/** Opens the mortgage lead form with these values. */
data class MortgageFormRequest(val lead: MortgageLeadModel) : MortgageLink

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
