/*
 * Handles a click on the legal screen's accept control: when the footer checkbox is ticked, it
 * hands the sign-in provider and id token back to the caller under result code 2000 and closes the
 * activity.
 */
package unnamed

import android.content.Intent
import android.view.View
import android.widget.CheckBox

import app.daltatix.R

import com.fenlelia.habitaclia.legacy.legal.LegalActivity
import com.google.android.material.snackbar.Snackbar

class LegalAcceptClickListener(val activity: LegalActivity, val provider: String?, val idToken: String?, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val checkbox = activity.footerView.value as CheckBox
        // Without the box ticked the screen stays open, shows a prompt and focuses the box.
        if (checkbox.isChecked) {
            val data = Intent()
            data.putExtra("provider", provider)
            data.putExtra("idToken", idToken)
            // The result must be set before finish so that the caller receives code 2000 with this
            // Intent; either extra may be null, since both fields are nullable.
            activity.setResult(2000, data)
            activity.finish()
        } else {
            Snackbar.make(view, R.string.legal_must_accept_legal, Snackbar.LENGTH_LONG)
                .setAction(R.string.legal_snackbar_action_text) {}
                .setBackgroundTint(view.context.getColor(R.color.backgroundSnackbar))
                .setTextColor(view.context.getColor(R.color.snackbarTextColor))
                .setActionTextColor(view.context.getColor(R.color.colorPrimary))
                .show()
            checkbox.requestFocus()
        }
    }
}
