/*
 * Key listener that routes every key event to one of six static handlers on different classes,
 * chosen by index 0 to 4, with any other value taking the last. The target is cast to the chosen
 * handler's class, so a target of another type throws ClassCastException.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

public final class DidomiKeyListener implements View.OnKeyListener {
    public final int index;
    public final Object target;

    public DidomiKeyListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // The handler's boolean is returned unchanged; true tells the view the key was consumed.
        switch (this.index) {
            case 0:
                return io.didomi.sdk.ig.y((io.didomi.sdk.ig) this.target, view, keyCode, keyEvent);
            case 1:
                return io.didomi.sdk.nc.x((io.didomi.sdk.nc) this.target, view, keyCode, keyEvent);
            case 2:
                return io.didomi.sdk.of.A((io.didomi.sdk.of) this.target, view, keyCode, keyEvent);
            case 3:
                return io.didomi.sdk.qg.A((io.didomi.sdk.qg) this.target, view, keyCode, keyEvent);
            case 4:
                return io.didomi.sdk.rg.e((io.didomi.sdk.rg) this.target, view, keyCode, keyEvent);
            default:
                return io.didomi.sdk.sd.i((io.didomi.sdk.sd) this.target, view, keyCode, keyEvent);
        }
    }
}
