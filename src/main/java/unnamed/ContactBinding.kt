package unnamed

import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalsafen.fotocasa.contact.view.ui.ContactFormComposeComponent

/** The views of activity_contact (ContactLayoutProvider kind 1 binds them). */
class ContactBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val bannerFeedbackCompose: ComposeView,
    @JvmField val composeView: ComposeView,
    @JvmField val contactFormCompose: ContactFormComposeComponent,
    @JvmField val progressBarLayout: ComposeView,
    @JvmField val toolBar: ComposeView,
)
