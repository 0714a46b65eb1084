/*
 * Fills a table at class initialization, sized by the array DefinitionHelpers.sizeOf(3) returns,
 * with slot 1 set to 1, slot 0 to 2 and slot 2 to 3; any other slots stay 0.
 */
package unnamed;

public abstract class OrdinalMapHolder {

    public static final int[] ordinalMap;

    static {
        int[] mapping = new int[DefinitionHelpers.sizeOf(3).length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            mapping[0] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        ordinalMap = mapping;
    }
}
