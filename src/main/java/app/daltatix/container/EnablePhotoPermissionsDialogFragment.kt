/*
 * Builds a dialog telling the user that permissions are needed. The positive button opens
 * ContainerActivity and then this app's system details settings page, where permissions can be
 * granted. The negative button only closes the dialog.
 */
package app.daltatix.container

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatDialogFragment
import app.daltatix.R
import com.fenlelia.habitaclia.container.presentation.view.ContainerActivity

class EnablePhotoPermissionsDialogFragment : AppCompatDialogFragment() {

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // The builder needs a host activity, so creating the dialog while the fragment is detached
    // fails fast with an exception.
    val activity = this.activity ?: throw IllegalStateException("Activity cannot be null")
    return AlertDialog.Builder(activity).apply {
      setMessage(R.string.dialog_message_permissions_needed)
      setPositiveButton(R.string.dialog_denied_all_permissions_button_positive_action) { _, _ ->
        context.startActivity(Intent(context, ContainerActivity::class.java))
        startAppSettingsIntent()
      }
      setNegativeButton(R.string.dialog_denied_all_permissions_button_negative_action) { _, _ ->
        dismiss()
      }
    }
        .create()
  }

  private fun startAppSettingsIntent() {
    startActivity(Intent().apply {
      action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
      // A "package:" URI with this app's package name makes the settings app open this app's own
      // details page.
      data = Uri.fromParts("package", context?.packageName, null)
    })
  }
}
