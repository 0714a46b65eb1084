/*
 * Layout modifier node that measures its child with the given constraints and reports exactly the
 * child's size. It places the child through a dispatcher that carries this node and the measured
 * result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ResizableLayoutModifier extends ModifierNodeBase implements LayoutNodeModifier {
    public Function1 callback;
    public boolean resumed;

    @Override
    public final MeasureOutcome measure(MeasurementScope scope, MeasurableItem measurable, long constraints) {
        PlacedItem size = measurable.measureItem(constraints);
        return MeasurementScope.layout(scope, size.width, size.height, new LambdaDispatcher2(28, this, size));
    }

    @Override
    public final boolean canSkip() {
        return false;
    }
}
