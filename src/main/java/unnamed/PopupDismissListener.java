/*
 * When the popup is dismissed, removes the given global-layout listener from the tree observer of
 * the host's anchor view, so it stops firing once the popup is gone.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final PopupController host;
    public final LayoutChangeListener layoutListener;

    public PopupDismissListener(final PopupController host, final LayoutChangeListener layoutListener) {
        this.host = host;
        this.layoutListener = layoutListener;
    }

    @Override
    public final void onDismiss() {
        final ViewTreeObserver viewTreeObserver = host.anchorView.getViewTreeObserver();
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(layoutListener);
        }
    }
}
