/*
 * Function1 callback that, given a LayoutScope, calls LayoutScope.updateLayout for the stored
 * viewId only while the view model's expandedState or animatingState holds true; otherwise it
 * changes nothing. It returns Unit in both cases.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutUpdateAction implements Function1 {
    public final LayoutViewModel viewModel;
    public final long viewId;

    public LayoutUpdateAction(LayoutViewModel viewModel, long viewId) {
        this.viewModel = viewModel;
        this.viewId = viewId;
    }

    @Override
    public final Object invoke(Object o) {
        LayoutScope layoutScope = (LayoutScope) o;
        LayoutViewModel viewModel = this.viewModel;
        // Both states must hold non-null Booleans, because the casts unbox them.
        if ((Boolean) viewModel.expandedState.getValue() || (Boolean) viewModel.animatingState.getValue()) {
            LayoutScope.updateLayout(layoutScope, viewId, 0L, 0.0f, 126);
        }
        return Unit.INSTANCE;
    }
}
