/*
 * Lifecycle callbacks with no-op defaults. run returns Unit.INSTANCE unless an implementer
 * overrides it.
 */
package unnamed;

import kotlin.Unit;

public interface LifecycleHooks {
   default void start() {
   }

   default Object run(Scope scope) {
      return Unit.INSTANCE;
   }

   default void onPause() {
   }

   default void onStop() {
   }
}
