/*
 * Linear layout manager for a pager that asks RecyclerView to lay out extra space equal to the
 * host container's size, and scrolls with a PagerSmoothScroller. A type of 0 uses the container's
 * width and any other type uses its height, whatever orientation was passed to the constructor.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ViewSizeLayoutManager extends LinearLayoutManager {
    public final PagerHost host;
    public final int type;

    public ViewSizeLayoutManager(PagerHost host, int orientation, int type) {
        // The layout is never reversed.
        super(orientation, false);
        this.host = host;
        this.type = type;
    }

    @Override // androidx.recyclerview.widget.LinearLayoutManager
    public final void calculateExtraLayoutSpace(RecyclerView.State state, int[] extraLayoutSpace) {
        PagerHost pagerHost = this.host;
        View view = pagerHost.container;
        // For example, a container 1080 pixels wide with type 0 sets both the start and end extra
        // space to 1080, so a full container width is laid out beyond each edge.
        if (this.type == 0) {
            extraLayoutSpace[0] = view.getWidth();
            extraLayoutSpace[1] = pagerHost.container.getWidth();
            return;
        }
        extraLayoutSpace[0] = view.getHeight();
        extraLayoutSpace[1] = pagerHost.container.getHeight();
    }

    @Override // androidx.recyclerview.widget.LinearLayoutManager, androidx.recyclerview.widget.RecyclerView.LayoutManager
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is built on each call and aimed at the requested position. The state
        // argument is not used.
        PagerSmoothScroller scroller = new PagerSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
