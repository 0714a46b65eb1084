/*
 * A component state that only holds the StatusHolder passed to its constructor.
 */
package unnamed;

public final class ComponentHolder extends ComponentState {
   public final StatusHolder component;

   public ComponentHolder(StatusHolder component) {
      super();
      this.component = component;
   }
}
