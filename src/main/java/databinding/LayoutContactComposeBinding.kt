/*
 * Binds layout_contact_compose's root to its ComposeView and fails fast when that child is
 * missing.
 */
package databinding

import android.view.View
import androidx.compose.ui.platform.ComposeView
import app.daltatix.R
import unnamed.ViewLookup

/** The views of layout_contact_compose: the Compose view that draws the contact form. */
class LayoutContactComposeBinding(val root: View, val contactFormComposeView: ComposeView) {
    companion object {
        fun bind(view: View): LayoutContactComposeBinding {
            // A null lookup throws NullPointerException carrying the id's resource name, so a
            // wrong layout fails at bind time.
            val composeView = ViewLookup.findChildView<ComposeView>(view, R.id.contact_form_compose_view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.contact_form_compose_view))
            return LayoutContactComposeBinding(view, composeView)
        }
    }
}
