/*
 * A LinearLayout that inflates the contact_form_compose layout into itself and obtains a
 * legal-conditions router, a ContactFormViewModel and an AppFeedbackRouter from Koin, each created
 * with this view's Context as parameter. Koin's inject delegates are lazy, so listing
 * appFeedbackRouter and viewModel in init is what forces them to be created. The lifecycle comes
 * from the hosting Context, so the view must live in a LifecycleOwner such as an activity.
 */
package com.zalsafen.fotocasa.contact.view.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBindings

import app.daltatix.R

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

import unnamed.AppFeedbackRouter
import unnamed.ContactFormListener
import unnamed.ContactFormViewModel
import unnamed.LegalConditionsRouter
import unnamed.PresentationModel
import unnamed.PresentationView

class ContactFormComposeComponent(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0), PresentationView, KoinComponent {

    /**
     * Resolved on first access only; the Context given to the constructor is the Koin parameter.
     */
    private val legalConditionsRouter: LegalConditionsRouter by inject {
        parametersOf(context)
    }
    private val viewModel: ContactFormViewModel by inject {
        parametersOf(context)
    }
    private val appFeedbackRouter by inject<AppFeedbackRouter> {
        parametersOf(context)
    }

    init {
        val view = View.inflate(context, R.layout.contact_form_compose, this)
        // Checks that the inflated layout holds the contact_form ComposeView and throws with its
        // resource name if it is absent; the found view is not stored.
        ViewBindings.findChildViewById<ComposeView>(view, R.id.contact_form)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.contact_form)
            )
        appFeedbackRouter
        viewModel
        throw NullPointerException()
    }

    fun setContactFormListener(contactFormListener: ContactFormListener) {
    }

    override fun getLifecycle(): Lifecycle {
        // Throws ClassCastException when the hosting Context is not a LifecycleOwner.
        return (context as LifecycleOwner).lifecycle
    }

    var presentationModel: PresentationModel?
        get() = throw NullPointerException()
        set(value) = throw NullPointerException()
}
