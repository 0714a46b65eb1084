/*
 * Opens a poll-creation dialog once this fragment's view exists and passes the confirmed result to
 * the host through pollCallback. onCreateView inflates the layout with a themed inflater.
 * onViewCreated then shows the dialog, but only when a fragment manager can be found from the
 * context. The host must assign pollCallback before the user confirms.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.o

import app.daltatix.R

class AttachmentPollFragment : o() {

    private lateinit var rootView: ConstraintLayout
    lateinit var pollCallback: (PollConfig, List<DraftPollOptionData>) -> Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = ContextExtensions.themedInflater(requireContext())
            .inflate(R.layout.stream_ui_fragment_attachment_poll, container, false) as ConstraintLayout
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ContextExtensions.fragmentManager(context)?.let { fragmentManager ->
            CreatePollDialogFragment().apply {
                // The dialog hands over the options before the config, and pollCallback takes the
                // config first, so the order is swapped here.
                onConfirm = { _, optionsList, pollConfig ->
                    pollCallback(pollConfig, optionsList)
                }
            }.show(fragmentManager, "create_poll_dialog_fragment")
        }
    }
}
