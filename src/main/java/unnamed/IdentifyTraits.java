package unnamed;

import java.util.Map;

/**
 * Trait map for identify calls: Segment's Traits, whose put methods store each value under its fixed key.
 */
public class IdentifyTraits extends PropertyMap {
    public IdentifyTraits(Map<String, Object> map) {
        super(map);
    }

    public IdentifyTraits() {
    }

    public IdentifyTraits(int initialCapacity) {
        super(initialCapacity);
    }

    /**
     * A new address for the traits (Segment's Traits.Address).
     */
    public static com.segment.analytics.Traits.Address a() {
        return new com.segment.analytics.Traits.Address();
    }

    /**
     * The whole nested map is stored under address (Traits.putAddress).
     */
    public static class AddressTraits extends PropertyMap {
        public AddressTraits(Map<String, Object> map) {
            super(map);
        }

        public AddressTraits() {
        }
    }
}
