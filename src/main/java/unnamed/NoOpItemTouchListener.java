/*
 * Abstract base that gives the disallow-intercept and touch-event callbacks empty bodies, so
 * subclasses override only the callbacks they use.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public abstract class NoOpItemTouchListener implements ItemTouchListener {
    @Override // unnamed.ItemTouchListener
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override // unnamed.ItemTouchListener
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }
}
