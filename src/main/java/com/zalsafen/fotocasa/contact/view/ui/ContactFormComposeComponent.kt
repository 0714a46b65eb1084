/*
 * Custom LinearLayout that hosts a Compose contact form and connects it to a Koin-provided view
 * model and legal-conditions router. During construction it subscribes to two view model flows on
 * the host's lifecycle. Each presentation model it receives is stored in presentationModel, whose
 * delegate calls bind to redraw the form. Error resource IDs are turned into strings and passed to
 * the listener. Form callbacks go to the view model, or to the router for legal links. The hosting
 * context must be a LifecycleOwner.
 */
package com.zalsafen.fotocasa.contact.view.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.fenlelia.fotocasa.contactform.presentation.model.ContactFormPresentationModel
import contract.ContactFormContract
import databinding.LayoutContactComposeBinding
import delegate.Bindable
import form.ContactFormField
import listener.ContactFormListener
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import router.LegalConditionsRouter
import viewmodel.ContactFormViewModel
import androidx.lifecycle.coroutineScope
import app.daltatix.R
import unnamed.FlowCollectors

class ContactFormComposeComponent : LinearLayout, ContactFormContract.ContactFormView, KoinComponent {

    /**
     * Property initializers and init blocks run in declaration order, so the layout is inflated
     * and bound before initObservers runs.
     */
    private val binding: LayoutContactComposeBinding = LayoutContactComposeBinding.bind(inflate(context))
    /**
     * Resolved lazily with the view's context as the Koin parameter; initObservers is the first
     * access.
     */
    private val viewModel: ContactFormViewModel by inject { parametersOf(context) }
    private val legalConditionsRouter: LegalConditionsRouter by inject { parametersOf(context) }

    init {
        initObservers()
    }

    override var presentationModel: ContactFormPresentationModel? by Bindable<ContactFormPresentationModel> {
        bind(it)
    }
    private var contactFormListener: ContactFormListener? = null

    /**
     * Casts the context, so a host that is not a LifecycleOwner throws ClassCastException here and
     * during init.
     */
    override fun getLifecycle(): Lifecycle =
        (context as LifecycleOwner).lifecycle

    /**
     * The only constructor, the one used when inflating from XML; defStyleAttr is fixed at 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    fun setContactFormListener(contactFormListener: ContactFormListener) {
        this.contactFormListener = contactFormListener
    }

    /**
     * Every new model replaces the whole composable content, so the form always shows the latest
     * emission.
     */
    private fun bind(presentationModel: ContactFormPresentationModel) {
        binding.contactFormComposeView.setContent {
            ContactForm(
                presentationModel = presentationModel,
                onSubmitClicked = { onSubmitClicked() },
                onFormFieldChanged = { onFormFieldChanged(it) },
                onPhoneNumberSubmitted = { onPhoneNumberSubmitted(it) },
                onContactClicked = { onContactClicked() },
                onTermsOfUseClicked = { onTermsOfUseClicked() },
                onPrivacyPolicyClicked = { onPrivacyPolicyClicked() }
            )
        }
    }

    private fun onSubmitClicked() {
        viewModel.onSubmitClicked()
    }

    /**
     * The changed field is not forwarded; the view model is only told that some field changed.
     */
    private fun onFormFieldChanged(it: ContactFormField) {
        viewModel.onFormFieldChanged()
    }

    /**
     * Only the phone number is taken from the model passed back by the form.
     */
    private fun onPhoneNumberSubmitted(phoneNumber: ContactFormPresentationModel) {
        viewModel.onPhoneNumberSubmitted(phoneNumber.phoneNumber)
    }

    private fun onContactClicked() {
        viewModel.onContactClicked()
    }

    private fun onTermsOfUseClicked() {
        legalConditionsRouter.openTermsOfUse()
    }

    private fun onPrivacyPolicyClicked() {
        legalConditionsRouter.openPrivacyPolicy()
    }

    /**
     * Because this view is passed as root, the layout's children are attached to it and the root
     * is returned for binding.
     */
    private fun inflate(context: Context): View =
        View.inflate(context, R.layout.layout_contact_compose, this)

    private fun initObservers() {
        // Each emission is assigned to presentationModel, and the delegate's callback passes it to
        // bind.
        FlowCollectors.collectOnLifecycle(viewModel.presentationModelFlow, getLifecycle().coroutineScope, getLifecycle()) { presentationModel = it }
        FlowCollectors.collectOnLifecycle(viewModel.errorMessages, getLifecycle().coroutineScope, getLifecycle(), ::showErrorMessage)
    }

    /**
     * If no listener has been set yet, the message is dropped.
     */
    private fun showErrorMessage(messageRes: Int) {
        contactFormListener?.showError(context.getString(messageRes))
    }
}
