/*
 * Holds a property's contact form and sends it through the given contact view model. The form's
 * values live in a state flow of the presentation model that the screen reads. Submitting reads
 * that model and the ad id from the host activity's intent, then calls submitContactForm.
 * Validation failures come back on the contact view model's state and leave errorMessages as
 * string resource ids.
 */
package viewmodel

import android.app.Activity
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.daltatix.R
import com.fenlelia.fotocasa.contactform.presentation.model.ContactFormPresentationModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.ContactEntryPoint
import unnamed.ImageRef
import unnamed.ItemType
import unnamed.LegalList
import unnamed.LegalSingle
import unnamed.ContactViewModel
import unnamed.ViewResult
import unnamed.submitContactForm

/**
 * The contact form of a property (the host's intent carries its id under [AD_ID]): the values typed,
 * (the form writes them into the model it draws), sent through the contact view model's contact (ContactFormSubmitCoroutine), and its errors as texts.
 */
class ContactFormViewModel(private val context: Context, private val contactViewModel: ContactViewModel) {
    private val model = MutableStateFlow(ContactFormPresentationModel())
    val presentationModelFlow: StateFlow<ContactFormPresentationModel> = model
    /**
     * There is no replay, so an id emitted while nothing collects is dropped. Up to four ids wait
     * in the buffer for a slow collector before emit suspends.
     */
    private val errors = MutableSharedFlow<Int>(extraBufferCapacity = 4)
    val errorMessages: SharedFlow<Int> = errors

    init {
        // This runs in the contact view model's scope, so the collection lasts until that view
        // model is cleared.
        contactViewModel.viewModelScope.launch {
            contactViewModel.state.collect { state ->
                val result = (state as? ViewResult)?.value
                // A LegalList gives one message per failing field, in list order. A LegalSingle
                // gives the generic one, and any other state is ignored.
                if (result is LegalList) result.items.forEach { errors.emit(messageOf(it.type)) }
                if (result is LegalSingle) errors.emit(R.string.contact_error_generic)
            }
        }
    }

    fun onFormFieldChanged() = Unit

    fun onPhoneNumberSubmitted(phoneNumber: String) {
        model.value.phoneNumber = phoneNumber
    }

    fun onSubmitClicked() = send()

    fun onContactClicked() = send()

    private fun send() {
        val form = model.value
        // The id is empty when the context is not an Activity or the intent lacks the extra.
        val adId = (context as? Activity)?.intent?.getStringExtra(AD_ID).orEmpty()
        contactViewModel.submitContactForm(
            "contact_form", form.name, form.phoneNumber, form.email, form.legalAccepted, form.message, true,
            ImageRef(id = adId), ContactEntryPoint.DETAIL, adId,
        )
    }

    private fun messageOf(type: ItemType): Int = when (type) {
        ItemType.NAME -> R.string.contact_error_name
        ItemType.PHONE -> R.string.contact_error_phone
        ItemType.EMAIL -> R.string.contact_error_email
        ItemType.CHECK_LEGAL -> R.string.contact_error_legal
    }

    companion object {
        const val AD_ID = "ad_id"
    }
}
