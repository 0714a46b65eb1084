/*
 * Mutable holder of one slot's data: size and anchor coordinates, the related views and layout
 * objects, a pending action, scroll info, boolean flags and a saved Bundle. All fields are public
 * and there's no logic, so callers read and write them directly.
 */
package unnamed;

import android.os.Bundle;

public final class SlotState {
    public int width;
    public int height;
    public int anchorX;
    public int anchorY;
    public ParentInfo parentView;
    public android.view.View contentView;
    public android.view.View overlayView;
    public LayoutInfo layoutInfo;
    public PendingAction pendingAction;
    public ScrollInfo scrollInfo;
    public boolean isDirty;
    public boolean isAnimating;
    public boolean isSelected;
    public boolean isLocked;
    public boolean isExpanded;
    public Bundle savedState;
}
