/*
 * Modifier node that hands an event to its own handler, then to each ancestor NodeTraversal finds,
 * recursing upward until no ancestor is left. Every instance reports the same traversal key.
 */
package unnamed;

public final class PropagatingNode extends ModifierNode implements TraversableNode {
   public static final TraversalKey DEFAULT_KEY = new TraversalKey(11);
   public CapturingFunction handler;

   public final void dispatchEvent(NodeEvent event) {
      // handler must be set before dispatch. It runs on this node before any ancestor sees the
      // event.
      this.handler.invoke(event);
      PropagatingNode parent = (PropagatingNode)NodeTraversal.findAncestor(this);
      if (parent != null) {
         parent.dispatchEvent(event);
      }

   }

   @Override
   public final Object getKey() {
      return DEFAULT_KEY;
   }
}
