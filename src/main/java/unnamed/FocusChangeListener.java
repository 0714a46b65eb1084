/*
 * Forwards focus changes to one of two static host handlers, passing the stored position along
 * with the view and the focus flag.
 */
package unnamed;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    public final io.didomi.sdk.cd host;
    public final int position;

    public FocusChangeListener(io.didomi.sdk.cd host, int position, int kind) {
        this.kind = kind;
        this.host = host;
        this.position = position;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Kind 0 selects the first handler; every other value selects the second.
        switch (this.kind) {
            case 0:
                io.didomi.sdk.cd.c(this.host, this.position, view, hasFocus);
                break;
            default:
                io.didomi.sdk.cd.d(this.host, this.position, view, hasFocus);
                break;
        }
    }
}
