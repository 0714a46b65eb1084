/*
 * Draws the contact form as a Compose column whose fields each keep their own state, seeded from
 * the presentation model. Every edit goes into that state, then into the model, then to
 * onFormFieldChanged as a ContactFormField. The buttons and legal links only forward to their
 * callbacks. The phone field's Done key hands the whole model to onPhoneNumberSubmitted.
 */
package com.zalsafen.fotocasa.contact.view.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.daltatix.R
import com.fenlelia.fotocasa.contactform.presentation.model.ContactFormPresentationModel
import form.ContactFormField

/** The contact form: name, phone, e-mail, message and the legal terms; each edit is written into the model. */
@Composable
fun ContactForm(
    presentationModel: ContactFormPresentationModel,
    onSubmitClicked: () -> Unit,
    onFormFieldChanged: (ContactFormField) -> Unit,
    onPhoneNumberSubmitted: (ContactFormPresentationModel) -> Unit,
    onContactClicked: () -> Unit,
    onTermsOfUseClicked: () -> Unit,
    onPrivacyPolicyClicked: () -> Unit,
) {
    val model = presentationModel
    // remember(model) keys each state to the model instance, so passing a new model resets all
    // five fields to its values. Recompositions with the same instance keep what was typed: a
    // typed "abc" survives, but a fresh model with name "" clears it.
    var name by remember(model) { mutableStateOf(model.name) }
    var phone by remember(model) { mutableStateOf(model.phoneNumber) }
    var email by remember(model) { mutableStateOf(model.email) }
    var message by remember(model) { mutableStateOf(model.message) }
    var legal by remember(model) { mutableStateOf(model.legalAccepted) }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.property_contact_title))
        // The field is controlled, so without `name = it` it would keep drawing the old text.
        // Writing to the model next means the model already holds the edit when onFormFieldChanged
        // runs.
        OutlinedTextField(name, { name = it; model.name = it; onFormFieldChanged(ContactFormField.Name(it)) }, Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.contact_name)) })
        // The Done key passes the model, not the text. The model already holds the latest phone
        // value because onValueChange wrote it on every keystroke.
        OutlinedTextField(phone, { phone = it; model.phoneNumber = it; onFormFieldChanged(ContactFormField.Phone(it)) }, Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.contact_phone)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onPhoneNumberSubmitted(model) }))
        OutlinedTextField(email, { email = it; model.email = it; onFormFieldChanged(ContactFormField.Email(it)) }, Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.contact_email)) })
        OutlinedTextField(message, { message = it; model.message = it; onFormFieldChanged(ContactFormField.Message(it)) }, Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.contact_message)) })
        Row {
            // The checkbox follows the same order as the text fields: local state, then model,
            // then a ContactFormField.Legal callback.
            Checkbox(legal, { legal = it; model.legalAccepted = it; onFormFieldChanged(ContactFormField.Legal(it)) })
            Text(stringResource(R.string.contact_legal), Modifier.padding(top = 12.dp))
        }
        Row {
            TextButton(onTermsOfUseClicked) { Text(stringResource(R.string.legal_notice)) }
            TextButton(onPrivacyPolicyClicked) { Text(stringResource(R.string.legal_privacy)) }
        }
        Row {
            // onSubmitClicked takes no arguments, so whoever handles it reads the values from the
            // model it passed in, which the handlers above keep current.
            Button(onSubmitClicked, Modifier.padding(end = 8.dp)) { Text(stringResource(R.string.contact_send)) }
            // This second button reuses the screen's title string as its label and only calls
            // onContactClicked.
            TextButton(onContactClicked) { Text(stringResource(R.string.property_contact_title)) }
        }
    }
}
