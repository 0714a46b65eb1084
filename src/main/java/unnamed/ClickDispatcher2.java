/*
 * Click listener that forwards each click, with its owner, to one of four static methods on the
 * owner's class chosen by index. Indexes 0, 1 and 2 each have their own method, and every other
 * value uses the fourth.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final int index;
    public final io.didomi.sdk.sa owner;

    public ClickDispatcher2(io.didomi.sdk.sa owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                io.didomi.sdk.sa.C(this.owner, view);
                break;
            case 1:
                io.didomi.sdk.sa.D(this.owner, view);
                break;
            case 2:
                io.didomi.sdk.sa.A(this.owner, view);
                break;
            default:
                io.didomi.sdk.sa.z(this.owner, view);
                break;
        }
    }
}
