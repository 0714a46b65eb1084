// updateChangedFlags is internal to the Compose runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.daltatix.R

// The contact form drawn in the detail's and the gallery's screens (AppComposeHelpers' SearchTextField):
// it sends the lead through the contact view model (ContactViewModel.submitContactForm) and shows the
// confirmation once it is sent.

/** A screen's contact view model (Koin's, with the screen's launcher), made when first used. */
fun contactViewModelOf(activity: android.app.Activity): Lazy<ContactViewModel> = lazy {
    org.koin.core.context.GlobalContext.get().get<ContactViewModel> {
        org.koin.core.parameter.parametersOf(org.koin.core.context.GlobalContext.get().get<ActivityLauncher> { org.koin.core.parameter.parametersOf(activity) })
    }
}

val ContactViewModel.events get() = eventFlow

/** The signed-in user's data the form starts with: its texts and account. */
class ContactUser(val primaryText: String?, val secondaryText: String?, val account: ContactAccount?)

class ContactPrefill(val user: ContactUser?, val property: ImageRef = ImageRef())

/** An account's two texts (name and email) as the confirmation shows them. */
class ContactAccount(val primaryText: String?, val secondaryText: String?)

class ContactConfirmation(val account: ContactAccount, val message: String)

/** The form's screen: the form, or the confirmation once the lead is sent. */
sealed class ContactScreenState

object ContactFormVisible : ContactScreenState() {
    val INSTANCE: ContactFormVisible get() = this
}

object ContactFormSent : ContactScreenState() {
    val INSTANCE: ContactFormSent get() = this
}

/** The form (SearchTextField) for [property], as the detail and the gallery show it: [onClose] closes its confirmation, [onSent] takes the sent lead. */
@androidx.compose.runtime.Composable
fun PropertyContactForm(viewModel: ContactViewModel, property: PropertyDetailModel, onClose: () -> Unit, onSent: ItemCallback, modifier: Modifier) =
    SearchTextField(viewModel, property.id, ContactOrigin.DETAIL, ContactPrefill(null, property.address ?: ImageRef()), property.id, { _: Any? -> onClose() },
        onSent, modifier, stringResource(R.string.property_contact_title),
        androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<Any?>(ContactFormVisible) },
        androidx.compose.runtime.currentComposer, 0, 0)

/** The form opens: its start is tracked (kind 0). */
class ContactLoadEffect(val viewModel: ContactViewModel, val prefill: ContactPrefill, val propertyId: String?, continuation: Any?, val kind: Int) :
    LoweredSuspendBlock() {
    override suspend fun run(): Any? {
        viewModel.pageLogger.trackContactStarted(prefill.property.id?.toString().orEmpty(), LeadSource.FROM_CONTACT_FORM, ListViewType.LIST)
        return Unit
    }
}

/**
 * The contact view model's states as the form shows them: sending, sent (the confirmation with the
 * e-mail it went from) and the invalid fields with their messages.
 */
class ContactStateCollector(
    val propertyId: String?, val phone: MutableState<Any?>, val name: MutableState<Any?>, val email: MutableState<Any?>,
    val message: MutableState<Any?>, val primaryText: MutableState<Any?>, val secondaryText: MutableState<Any?>, val isSending: MutableState<Any?>,
    val isLegalChecked: MutableState<Any?>, val isEventHandled: MutableState<Any?>, val onEvent: ItemCallback, val account: MutableState<Any?>,
    val confirmationMessage: MutableState<Any?>, val screenState: MutableState<Any?>, val focusedField: MutableState<Any?>,
    val nameError: MutableState<Any?>, val phoneError: MutableState<Any?>, val emailError: MutableState<Any?>, val messageError: MutableState<Any?>,
    val legalError: MutableState<Any?>,
) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        when (state) {
            is LoadingEvent -> isSending.value = true
            is ViewSuccess -> {
                isSending.value = false
                val sent = state.value as? ContactSent
                confirmationMessage.value = sent?.email.orEmpty()
                account.value = ContactAccount(name.value as? String, sent?.email)
                screenState.value = ContactFormSent
                // The contacted ad, its lead and the e-mail it went from (the gallery keeps them: ComposeLambda2 10).
                onEvent.invoke(propertyId.orEmpty(), sent?.result?.leadId.orEmpty(), sent?.email.orEmpty())
            }
            is ViewResult -> {
                isSending.value = false
                listOf(nameError, phoneError, emailError, messageError, legalError).forEach { it.value = "" }
                when (val result = state.value) {
                    is LegalList -> result.items.forEach { error ->
                        when (error.type) {
                            ItemType.NAME -> nameError.value = error.value
                            ItemType.PHONE -> phoneError.value = error.value
                            ItemType.EMAIL -> emailError.value = error.value
                            ItemType.CHECK_LEGAL -> legalError.value = error.value
                        }
                    }
                    is LegalSingle -> messageError.value = result.value
                    else -> Unit
                }
            }
        }
        return Unit
    }
}

/** The view model's one-off events (kind 9): the first one marks the contact handled. */
class ContactEventCollector(val kind: Int, val propertyId: String?, val isEventHandled: MutableState<Any?>) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        isEventHandled.value = true
        return Unit
    }
}

/** The form's header: the two texts of the advertiser. */
object ContactHeaders {
    fun header(secondary: String, primary: String, composer: Composer, changed: Int) = callComposable(composer) {
        Column(Modifier.padding(vertical = 8.dp)) {
            Text(primary)
            if (secondary.isNotEmpty()) Text(secondary)
        }
    }
}

/** Sends the lead with the form's fields (name, phone, e-mail, message, legal consent) from [origin]. */
class ContactSubmitAction(
    val name: MutableState<Any?>, val phone: MutableState<Any?>, val email: MutableState<Any?>, val message: MutableState<Any?>,
    val legalChecked: MutableState<Any?>, val prefill: ContactPrefill, val trackingChecked: MutableState<Any?>, val viewModel: ContactViewModel,
    val propertyId: String?, val source: String?, val origin: ContactOrigin,
) : () -> Unit {
    override fun invoke() {
        viewModel.submitContactForm(
            propertyId.orEmpty(), name.value as? String ?: "", phone.value as? String ?: "", email.value as? String ?: "",
            legalChecked.value == true, message.value as? String ?: "", trackingChecked.value == true, prefill.property,
            ContactEntryPoint.values()[origin.ordinal], source.orEmpty(),
        )
    }
}

/** The form's links (kind 11): a tapped link is tracked on the contact view model as a contact event. */
class ViewModelCallback(val kind: Int, val viewModel: ContactViewModel) : (Any?) -> Unit {
    override fun invoke(link: Any?) {
        viewModel.dispatchFirst(link ?: Unit)
    }
}

/** The form's fields (the focused one kept), their errors, the consent, the tracking choice, the privacy link and the send button. */
@Suppress("UNCHECKED_CAST")
fun ScreenComponents.contactForm(
    name: MutableState<Any?>, nameError: MutableState<Any?>, phone: MutableState<Any?>, phoneError: MutableState<Any?>, email: MutableState<Any?>,
    emailError: MutableState<Any?>, message: MutableState<Any?>, messageError: MutableState<Any?>, focusedField: MutableState<Any?>,
    legalChecked: MutableState<Any?>, legalError: MutableState<Any?>, trackingChecked: MutableState<Any?>, modifier: Modifier?,
    eventHandled: MutableState<Any?>, sending: Boolean, onSubmit: Function0<*>, onLink: Function1<*, *>, composer: Composer, changed: Int,
) = callComposable(composer) {
    Column((modifier ?: Modifier).fillMaxWidth()) {
        listOf(
            Triple(name, nameError, R.string.contact_name), Triple(phone, phoneError, R.string.contact_phone),
            Triple(email, emailError, R.string.contact_email), Triple(message, messageError, R.string.contact_message),
        ).forEach { (field, error, label) ->
            OutlinedTextField(field.value as? String ?: "", { field.value = it },
                Modifier.fillMaxWidth().padding(vertical = 4.dp).onFocusChanged { if (it.isFocused) focusedField.value = label }, label = { Text(stringResource(label)) })
            val text = error.value as? String
            if (!text.isNullOrEmpty()) Text(text)
        }
        Row(Modifier.clickable { legalChecked.value = legalChecked.value != true }) {
            Checkbox(legalChecked.value == true, null)
            Text(stringResource(R.string.contact_legal))
            val text = legalError.value as? String
            if (!text.isNullOrEmpty()) Text(text)
        }
        Row(Modifier.clickable { trackingChecked.value = trackingChecked.value != true }) {
            Checkbox(trackingChecked.value == true, null)
            Text(stringResource(R.string.contact_tracking))
        }
        // The privacy policy opens on the portal; its tap goes to the view model's events (onLink), and is ticked once handled.
        val context = LocalContext.current
        val privacyUrl = app.daltatix.BuildConfig.WEB_ENDPOINT + stringResource(R.string.legal_privacy_url)
        TextButton({ (onLink as (Any?) -> Any?).invoke(privacyUrl); BrowserLinkOpener.open(context, privacyUrl) }) {
            Text(stringResource(R.string.legal_privacy) + if (eventHandled.value == true) " ✓" else "")
        }
        Button({ onSubmit.invoke() }, Modifier.fillMaxWidth(), enabled = !sending) { Text(stringResource(R.string.contact_send)) }
    }
}

/** A composable group that no branch matched. */
object OutlinedCalls {
    fun invalidGroup(composer: Composer, key: Int, node: Boolean): Throwable = IllegalStateException("Invalid group $key")
}

/** Closing the confirmation (kind 0): hands the account on. */
class ConfirmationDismiss(val kind: Int, val account: MutableState<Any?>, val onClosed: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onClosed as (Any?) -> Any?).invoke(account.value)
    }
}

object ConfirmationScreens {
    fun confirmation(confirmation: ContactConfirmation, modifier: Modifier?, onDismiss: Function0<*>, composer: Composer, changed: Int) =
        callComposable(composer) {
            Column((modifier ?: Modifier).padding(16.dp)) {
                Text(stringResource(R.string.contact_sent))
                confirmation.account.primaryText?.let { Text(it) }
                if (confirmation.message.isNotEmpty()) Text(confirmation.message)
                TextButton({ onDismiss.invoke() }) { Text(stringResource(R.string.contact_close)) }
            }
        }
}

class ContactFormRestart(
    val viewModel: ContactViewModel, val propertyId: String?, val origin: ContactOrigin, val prefill: ContactPrefill, val source: String?,
    val onConfirmationClosed: Function1<*, *>, val onEvent: ItemCallback, val modifier: Modifier, val title: String?, val screenState: MutableState<Any?>,
    val changed: Int, val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = SearchTextField(
        viewModel, propertyId, origin, prefill, source, onConfirmationClosed, onEvent, modifier, title, screenState, composer,
        updateChangedFlags(changed or 1), defaults,
    )
}
