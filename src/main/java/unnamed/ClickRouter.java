/*
 * Routes a view click by kind: kind 0 calls v9.y and every other kind calls v9.z, each with owner
 * and the clicked view.
 */
package unnamed;

import android.view.View;

import io.didomi.sdk.v9;

public final class ClickRouter
implements View.OnClickListener {
    public final int kind;
    public final v9 owner;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                v9.z(this.owner, view);
                return;
            }
            case 0: 
        }
        v9.y(this.owner, view);
    }

    public ClickRouter(v9 v92, int n2) {
        this.kind = n2;
        this.owner = v92;
    }
}
