package contract

import androidx.lifecycle.Lifecycle
import com.fenlelia.fotocasa.contactform.presentation.model.ContactFormPresentationModel

/** The contact form's view: the model it draws and the lifecycle it collects the view model in. */
interface ContactFormContract {
    interface ContactFormView {
        var presentationModel: ContactFormPresentationModel?

        fun getLifecycle(): Lifecycle
    }
}
