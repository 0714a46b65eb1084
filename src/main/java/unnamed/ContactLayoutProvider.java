/*
 * Lazily produces a value for ContactActivity, chosen by the kind given at construction. Kind 1
 * inflates the contact layout without a parent, looks up five required child views in a fixed
 * order and wraps them with the root in a ContactBinding. Every other kind returns
 * ActivityScopes.of for the activity.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalsafen.fotocasa.contact.view.ui.ContactActivity;
import com.zalsafen.fotocasa.contact.view.ui.ContactFormComposeComponent;

import kotlin.jvm.functions.Function0;

public final class ContactLayoutProvider implements Function0 {
    public final int kind;
    public final ContactActivity activity;

    public ContactLayoutProvider(ContactActivity contactActivity, int i) {
        this.kind = i;
        this.activity = contactActivity;
    }

    @Override
    public final Object invoke() {
        ContactActivity contactActivity = this.activity;
        // The kind 0 branch and the default branch are identical, so only kind 1 differs.
        switch (this.kind) {
            case 0: {
                int i = ContactActivity.CLASS_ID;
                return ActivityScopes.of(contactActivity);
            }
            case 1: {
                int i2 = ContactActivity.CLASS_ID;
                // With a null parent and attachToRoot false, the inflated root stays detached, and
                // the binding later casts it to ConstraintLayout.
                View viewInflate = contactActivity.getLayoutInflater().inflate(app.daltatix.R.layout.activity_contact, null, false);
                // i3 always holds the ID being looked up, so if a lookup fails the message below
                // names the first missing view.
                int i3 = app.daltatix.R.id.bannerFeedbackCompose;
                ComposeView composeView = (ComposeView) ViewLookup.findChildView(viewInflate, app.daltatix.R.id.bannerFeedbackCompose);
                if (composeView != null) {
                    i3 = app.daltatix.R.id.composeView;
                    ComposeView composeView2 = (ComposeView) ViewLookup.findChildView(viewInflate, app.daltatix.R.id.composeView);
                    if (composeView2 != null) {
                        i3 = app.daltatix.R.id.contact_form_compose;
                        ContactFormComposeComponent contactFormComposeComponent = (ContactFormComposeComponent) ViewLookup.findChildView(viewInflate, app.daltatix.R.id.contact_form_compose);
                        if (contactFormComposeComponent != null) {
                            i3 = app.daltatix.R.id.progress_bar_layout;
                            ComposeView composeView3 = (ComposeView) ViewLookup.findChildView(viewInflate, app.daltatix.R.id.progress_bar_layout);
                            if (composeView3 != null) {
                                i3 = app.daltatix.R.id.tool_bar;
                                ComposeView composeView4 = (ComposeView) ViewLookup.findChildView(viewInflate, app.daltatix.R.id.tool_bar);
                                if (composeView4 != null) {
                                    return new ContactBinding((ConstraintLayout) viewInflate, composeView, composeView2, contactFormComposeComponent, composeView3, composeView4);
                                }
                            }
                        }
                    }
                }
                // Reached as soon as any lookup returns null. For example, if both compose views
                // are found but contact_form_compose is not, i3 still holds contact_form_compose
                // and its resource name goes into the message. The null return is reached only if
                // missingView returns normally.
                Failures.missingView("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i3)));
                return null;
            }
            default: {
                int i4 = ContactActivity.CLASS_ID;
                return ActivityScopes.of(contactActivity);
            }
        }
    }
}
