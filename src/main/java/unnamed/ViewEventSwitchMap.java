/*
 * Switch lookup table for ViewEvent, sized to the enum's value count. Index 1 maps to case 1, and
 * every other index stays 0.
 */
package unnamed;

public abstract class ViewEventSwitchMap {
   public static final int[] $SwitchMap$unnamed$ViewEvent;

   static {
      int[] ordinals = new int[ViewEvent.values().length];
      try {
         ordinals[1] = 1;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$ViewEvent = ordinals;
   }
}
