/*
 * Function reference to MathHelpers.min that returns the smaller of two numeric arguments as a
 * boxed int.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MinFunction extends FunctionReferenceBase implements Function2 {
   public static final MinFunction INSTANCE = new MinFunction(2, MathHelpers.class, "min", "min(II)I", 1);

   public MinFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity,owner,name,signature,flags);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Both arguments are narrowed with intValue, so invoke(3L, 7) returns a boxed 3.
      return Math.min(((Number)p1).intValue(), ((Number)p2).intValue());
   }
}
