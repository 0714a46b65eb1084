/*
 * Shows a confirmation dialog after the user declines the terms. Its OK button starts the
 * container activity by class name, clearing any activities above an existing instance. The dialog
 * throws if it is created while not attached to an activity.
 */
package app.daltatix.legal

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import app.daltatix.R

class NotAcceptedLegalDialogFragment : AppCompatDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            val builder = AlertDialog.Builder(it)
            builder.setMessage(R.string.legal_text_dont_accept_legal)
                .setPositiveButton(R.string.legal_button_ok_dialog) { _, _ ->
                    builder.context?.let {
                        // The target is named by a string, so renaming that class is not caught at
                        // compile time.
                        val intent = Intent().setClassName(builder.context, "com.fenlelia.habitaclia.container.presentation.view.ContainerActivity")
                        // If the container is already in the task, the activities above it are
                        // finished and the existing instance receives the Intent instead of being
                        // recreated.
                        intent.addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        )
                        it.startActivity(intent)
                    }
                }
            // There is no negative button; dismissing the dialog leaves the user on the legal
            // screen.
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }
}
