/*
 * Turns one of four exact lowercase keywords into its AreaType constant; null or any other text,
 * including a different letter case, gives null.
 */
package unnamed;

public final class AreaTypeParser {
    public static AreaType parseAreaType(String str) {
        if (str != null) {
            switch (str) {
                case "poblacion":
                    return AreaType.POBLACION;
                case "provincia":
                    return AreaType.PROVINCIA;
                case "distrito":
                    return AreaType.DISTRITO;
                case "comarca":
                    return AreaType.COMARCA;
                default:
                    return null;
            }
        }
        return null;
    }
}
