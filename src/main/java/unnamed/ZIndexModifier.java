/*
 * Layout node that measures its child with the given constraints and reports the child's width and
 * height as its own.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

public final class ZIndexModifier extends NodeBase implements MeasureModifier {
    public float zIndex;

    @Override
    public final MeasureResult measure(MeasureScope receiver, Measurable measurable, long constraints) {
        Placeable layoutResult = measurable.measure(constraints);
        // Placement is handed to a lambda that is given the measured placeable and this node, so
        // the zIndex field is available to it.
        return MeasureScope.layout(receiver, layoutResult.width, layoutResult.height,
                new PlacementLambda(17, layoutResult, this));
    }

    @Override
    public String toString() {
        return "ZIndexModifier(zIndex=" + zIndex + ')';
    }
}
