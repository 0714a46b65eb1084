package unnamed;

import java.util.Map;

import com.segment.analytics.Traits;

/**
 * Segment's Traits under the program's spelling: IdentifyTraits and its AddressTraits are Segment value maps, so
 * ValueMap.getValueMap(key, IdentifyTraits.class) builds one from the stored map.
 */
public class PropertyMap extends Traits {
    public PropertyMap() {
    }

    public PropertyMap(int initialCapacity) {
        super(initialCapacity);
    }

    public PropertyMap(Map<String, Object> map) {
        putAll(map);
    }
}
