/*
 * UI node that keeps a width, brush and outline shape and delegates drawing to a DrawingNode built
 * in its constructor. It opts out of auto-invalidation and descendant merging, and it adds no
 * semantics properties.
 */
package unnamed;

public final class ElevatedSurface extends DelegatingUiNode implements SemanticsProvider {
   public BorderCache cache;
   public float width;
   public TimeValue brush;
   public OutlineShape shape;
   public final DrawingNode drawNode;

   public ElevatedSurface(float width, TimeValue brush, OutlineShape shape) {
      this.width = width;
      this.brush = brush;
      this.shape = shape;
      // The block holds a reference to this node and goes into the DrawingNode, which is
      // registered as a delegate and also kept in drawNode.
      FontFallback block = new FontFallback(7, this);
      DrawingNode node = new DrawingNode(new DrawCache(), block);
      this.delegate(node);
      this.drawNode = node;
   }

   @Override
   public final boolean shouldAutoInvalidate() {
      return false;
   }

   @Override
   public final boolean shouldMergeDescendants() {
      return false;
   }

   @Override
   public final void applySemantics(SemanticsReceiver receiver) {
   }
}
