/*
 * Builds a dialog telling the user that device location must be on. The positive button opens the
 * system location settings, and the negative button only closes the dialog.
 */
package app.daltatix.container

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatDialogFragment
import app.daltatix.R

class LocationSettingsDialogFragment : AppCompatDialogFragment() {

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // The builder needs a host activity, so a detached fragment throws instead of building the
    // dialog.
    val activity = this.activity ?: throw IllegalStateException("Activity cannot be null")

    return AlertDialog.Builder(activity).apply {
      setMessage(R.string.dialog_message_location_device_needed)
      setPositiveButton(R.string.dialog_message_location_device_button_positive_action) { _, _ ->
        startDeviceLocationSettingsIntent()
      }
      setNegativeButton(R.string.dialog_denied_all_permissions_button_negative_action) { _, _ ->
        dismiss()
      }
    }
        .create()
  }

  private fun startDeviceLocationSettingsIntent() {
    // Opens the device-wide location settings screen, not this app's details page.
    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
  }
}
