/*
 * One click listener class serves several buttons. The kind fixed at construction selects which
 * static handler of the host receives the host and the clicked view.
 */
package unnamed;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final io.didomi.sdk.p0 host;

    public ClickListener(io.didomi.sdk.p0 host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 4 each have their own handler. Any other kind, including a negative one, goes
        // to the default handler.
        switch (this.kind) {
            case 0:
                io.didomi.sdk.p0.j(this.host, view);
                break;
            case 1:
                io.didomi.sdk.p0.l(this.host, view);
                break;
            case 2:
                io.didomi.sdk.p0.i(this.host, view);
                break;
            case 3:
                io.didomi.sdk.p0.h(this.host, view);
                break;
            case 4:
                io.didomi.sdk.p0.g(this.host, view);
                break;
            default:
                io.didomi.sdk.p0.n(this.host, view);
                break;
        }
    }
}
