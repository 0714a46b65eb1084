/*
 * VisibilityCheck whose isShown reports whether the node obtained from ViewState is attached. The
 * callback is set at construction and can be reassigned, since its field is not final.
 */
package unnamed;

public final class VisibilityChecker implements VisibilityCheck {
   public VisibilityCallback callback;
   public final ViewState state;

   public VisibilityChecker(VisibilityCallback callback, ViewState state) {
      super();
      this.callback = callback;
      this.state = state;
   }

   @Override
   public final boolean isShown() {
      return this.state.getNode().isAttached();
   }
}
