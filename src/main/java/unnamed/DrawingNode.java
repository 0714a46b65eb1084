/*
 * Modifier node that caches a draw result and replays it on every draw. The cache is filled once
 * while state reads are observed, and any change to density, placement, measurement, layout
 * direction or observed state clears it. After a clear, the next draw rebuilds it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Density;

public final class DrawingNode extends BaseNode implements ObservingNode, CacheParams, DrawHandlerNode
{
    public final DrawCacheScope drawResult;
    public Function1 onDraw;
    public boolean drawn;

    /**
     * Links drawResult back to this node through its owner field, so both share one cache for the
     * node's lifetime.
     */
    public DrawingNode(final DrawCacheScope drawResult, final Function1 onDraw) {
        this.drawResult = drawResult;
        this.onDraw = onDraw;
        drawResult.owner = this;
    }

    @Override
    public final Density getDensity() {
        return NodeLookup.requireLayoutNode(this).density;
    }

    @Override
    public final void onDensityChanged() {
        this.invalidateDraw();
    }

    @Override
    public final void onPlacementChanged() {
        this.invalidateDraw();
    }

    /**
     * Clears the drawn flag and the cached result, then asks for a redraw, so the next draw call
     * rebuilds the cache.
     */
    public final void invalidateDraw() {
        this.drawn = false;
        this.drawResult.result = null;
        ByteUtils.invalidateDraw(this);
    }

    @Override
    public final void draw(final ClosableResource scope) {
        final DrawCacheScope drawResult = this.drawResult;
        // Rebuilding happens only on the first draw after construction or after invalidateDraw.
        if (!this.drawn) {
            // Rebuild the cached draw result while observing state reads.
            drawResult.result = null;
            ReadObservation.observeReads(this, new ScopedLambda(4, this, drawResult));
            // The observed block must leave a non-null result. Otherwise drawing fails with
            // IllegalStateException and drawn stays false.
            if (drawResult.result == null) {
                throw DefinitionHelpers.illegalState("DrawResult not defined, did you forget to call onDraw?");
            }
            this.drawn = true;
        }
        // Later draws reuse this cached outcome and only re-invoke its block with the new scope.
        final DrawOutcome outcome = drawResult.result;
        outcome.getClass();
        outcome.block.invoke(scope);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return NodeLookup.requireLayoutNode(this).layoutDirection;
    }

    @Override
    public final long getSize() {
        // Passes the coordinator's packed size through swapPackedFloats before returning it.
        return ComposeUiUtils.swapPackedFloats(NodeLookup.requireCoordinator(this, 128).size);
    }

    @Override
    public final void onMeasureResultChanged() {
        this.invalidateDraw();
    }

    @Override
    public final void onObservedReadsChanged() {
        this.invalidateDraw();
    }

    /**
     * Leaves the cache as it is on reset.
     */
    @Override
    public final void onReset() {
    }

    @Override
    public final void onLayoutDirectionChanged() {
        this.invalidateDraw();
    }
}
