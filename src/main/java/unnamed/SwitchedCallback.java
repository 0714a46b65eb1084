/*
 * Zero-argument function that, each time it is invoked, passes the observed state's current value
 * to the callback and returns Unit. Both mode branches do the same thing, so mode has no effect on
 * the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchedCallback implements Function0 {
   public final int mode;
   public final Function1 callback;
   public final ObservedState target;

   public SwitchedCallback(Function1 callback, ObservedState target, int mode) {
      this.mode = mode;
      this.callback = callback;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0:
            // The value is read at call time, not at construction, so the callback always sees the
            // latest value.
            this.callback.invoke(this.target.current.value);
            return Unit.INSTANCE;
         default:
            this.callback.invoke(this.target.current.value);
            return Unit.INSTANCE;
      }
   }
}
