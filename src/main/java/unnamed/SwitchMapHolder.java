/*
 * Builds a lookup array sized to AlertType's constants. Slot 0 is set to 1 when LARGE_HOLDER
 * resolves, and otherwise every slot stays 0.
 */
package unnamed;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$AlertType;

    static {
        int[] map = new int[AlertType.values().length];
        try {
            AlertType type = AlertType.LARGE_HOLDER;
            // This needs at least one AlertType constant, or the index throws.
            map[0] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        $SwitchMap$unnamed$AlertType = map;
    }
}
