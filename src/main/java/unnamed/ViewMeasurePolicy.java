/*
 * Measures and places one wrapped Android view inside a constraint-based layout. measure turns the
 * incoming constraints into View measure specs, measures the view and reports its measured size
 * with a ViewPlacement built from the view and density. With no children it reports only the
 * minimum size. The intrinsic queries measure the view with one axis bounded by the given size and
 * the other unspecified, then read back the free axis.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class ViewMeasurePolicy implements MeasurePolicy {
    public final MeasuredView view;
    public final LayoutNode density;

    public ViewMeasurePolicy(MeasuredView view, LayoutNode density) {
        this.view = view;
        this.density = density;
    }

    @Override // unnamed.MeasurePolicy
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        MeasuredView measuredView = this.view;
        // A view with no children is not measured and reports the minimum width and height from
        // the constraints.
        if (measuredView.getChildCount() == 0) {
            return MeasureScope.layout(measureScope, Constraints.minWidth(j), Constraints.minHeight(j), Placement.DEFAULT);
        }
        // Non-zero minimums are pushed onto the first child as its minimum width and height so
        // that the child itself respects them; zero minimums leave the child's own values in
        // place.
        if (Constraints.minWidth(j) != 0) {
            measuredView.getChildAt(0).setMinimumWidth(Constraints.minWidth(j));
        }
        if (Constraints.minHeight(j) != 0) {
            measuredView.getChildAt(0).setMinimumHeight(Constraints.minHeight(j));
        }
        int minWidth = Constraints.minWidth(j);
        int maxWidth = Constraints.maxWidth(j);
        ViewGroup.LayoutParams layoutParams = measuredView.getLayoutParams();
        layoutParams.getClass();
        // Each axis spec merges that axis's min and max with the matching layout-params size
        // through MeasureUtils.childMeasureSpec.
        int childMeasureSpec = MeasureUtils.childMeasureSpec(minWidth, maxWidth, layoutParams.width);
        int minHeight = Constraints.minHeight(j);
        int maxHeight = Constraints.maxHeight(j);
        ViewGroup.LayoutParams layoutParams2 = measuredView.getLayoutParams();
        layoutParams2.getClass();
        measuredView.measure(childMeasureSpec, MeasureUtils.childMeasureSpec(minHeight, maxHeight, layoutParams2.height));
        return MeasureScope.layout(measureScope, measuredView.getMeasuredWidth(), measuredView.getMeasuredHeight(), new ViewPlacement(measuredView, this.density, 1));
    }

    /**
     * Height for a width of i. Width is bounded through the layout-params width, and height gets
     * makeMeasureSpec(0, 0), where mode 0 is View.MeasureSpec.UNSPECIFIED. minIntrinsicHeight has
     * the same body, so the minimum and maximum intrinsic heights always match.
     */
    @Override // unnamed.MeasurePolicy
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        MeasuredView measuredView = this.view;
        ViewGroup.LayoutParams layoutParams = measuredView.getLayoutParams();
        layoutParams.getClass();
        measuredView.measure(MeasureUtils.childMeasureSpec(0, i, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return measuredView.getMeasuredHeight();
    }

    /**
     * Width for a height of i, the mirror of the height query; minIntrinsicWidth has the same
     * body, so both return the same width.
     */
    @Override // unnamed.MeasurePolicy
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        MeasuredView measuredView = this.view;
        ViewGroup.LayoutParams layoutParams = measuredView.getLayoutParams();
        layoutParams.getClass();
        measuredView.measure(makeMeasureSpec, MeasureUtils.childMeasureSpec(0, i, layoutParams.height));
        return measuredView.getMeasuredWidth();
    }

    @Override // unnamed.MeasurePolicy
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        MeasuredView measuredView = this.view;
        ViewGroup.LayoutParams layoutParams = measuredView.getLayoutParams();
        layoutParams.getClass();
        measuredView.measure(MeasureUtils.childMeasureSpec(0, i, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return measuredView.getMeasuredHeight();
    }

    @Override // unnamed.MeasurePolicy
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        MeasuredView measuredView = this.view;
        ViewGroup.LayoutParams layoutParams = measuredView.getLayoutParams();
        layoutParams.getClass();
        measuredView.measure(makeMeasureSpec, MeasureUtils.childMeasureSpec(0, i, layoutParams.height));
        return measuredView.getMeasuredWidth();
    }
}
