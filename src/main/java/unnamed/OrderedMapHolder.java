/*
 * Holds one raw, mutable LinkedHashMap, so iteration follows insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedMapHolder {
    public final LinkedHashMap map = new LinkedHashMap();
}
