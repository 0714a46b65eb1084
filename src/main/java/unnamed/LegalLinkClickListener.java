/*
 * Click listener for the legal screen; its action code picks the effect. Code 0 opens the legal
 * URL and code 1 the privacy URL in a browser. Any other code shows the dialog for not accepting
 * the legal terms.
 */
package unnamed;

import android.view.View;

import app.daltatix.R;
import app.daltatix.legal.NotAcceptedLegalDialogFragment;

import com.fenlelia.habitaclia.legacy.legal.LegalActivity;

public final class LegalLinkClickListener implements View.OnClickListener {
    public final int action;
    public final LegalActivity activity;

    public LegalLinkClickListener(LegalActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        LegalActivity activity = this.activity;
        switch (action) {
            case 0: {
                String string = activity.getString(R.string.legal_url);
                // Throws NullPointerException if the resource lookup yielded null.
                string.getClass();
                activity.openInBrowser(string);
                return;
            }
            case 1: {
                String string = activity.getString(R.string.legal_privacy_url);
                string.getClass();
                activity.openInBrowser(string);
                return;
            }
            default: {
                // The tag identifies this dialog within the fragment manager.
                new NotAcceptedLegalDialogFragment().show(activity.getSupportFragmentManager(), "dialogDontAcceptLegal");
                return;
            }
        }
    }
}
