/*
 * Lists three call behaviors. Each carries a fixed integer code that getValue returns for the
 * NumberedEnum contract.
 */
package unnamed;

public enum CallBehavior implements NumberedEnum {
   RETURNS_CONSTANT(0),
   CALLS(1),
   RETURNS_NOT_NULL(2);

   @Override
   public final int getValue() {
      return this.value;
   }

   public final int value;

   private CallBehavior(int value) {
      this.value = value;
   }

}
