/*
 * Function value whose result depends only on the mode fixed at construction; context and
 * arguments are ignored.
 */
package unnamed;

import java.util.List;

public final class ModeFunction extends FunctionBase {
   public final int mode;

   public ModeFunction(String name, int mode) {
      super(name);
      this.mode = mode;
   }

   @Override
   public final Value call(EvalContext context, List args) {
      Value result;
      // Modes 1 and 2 return this function itself, and mode 3 returns a new NumberValue of 0.0.
      // Mode 0 and any unlisted mode, including negatives, return Value.UNDEFINED.
      switch(this.mode) {
      case 0:
         result = Value.UNDEFINED;
         break;
      case 1:
      case 2:
         result = this;
         break;
      case 3:
         result = new NumberValue(0.0D);
         break;
      default:
         result = Value.UNDEFINED;
      }

      return result;
   }
}
