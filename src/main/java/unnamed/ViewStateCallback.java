/*
 * Enter and exit hooks on a StateHost, no-ops by default, plus a required enabled flag.
 */
package unnamed;

public interface ViewStateCallback {
   default void onEnter(StateHost host) {
   }

   boolean isEnabled();

   default void onExit(StateHost host) {
   }

   void setEnabled(boolean enabled);
}
