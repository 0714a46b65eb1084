/*
 * Maps AreaType ordinal slots 0 to 3 to switch labels 1 to 4 in an array sized to the enum's
 * constant count. Each store sits in its own NoSuchFieldError guard, so a failed lookup leaves
 * only that slot at 0.
 */
package unnamed;

public abstract class ProvinciaSwitchMap {
    public static final int[] $SwitchMap$unnamed$AreaType;

    static {
        final int[] mapping = new int[AreaType.values().length];
        try {
            AreaType type = AreaType.PROVINCIA;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AreaType type = AreaType.PROVINCIA;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AreaType type = AreaType.PROVINCIA;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            AreaType type = AreaType.PROVINCIA;
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$AreaType = mapping;
    }

}
