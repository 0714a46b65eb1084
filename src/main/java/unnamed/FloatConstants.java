/*
 * Holds shared constants: a FloatPair of two NaNs, a ConfigFactory built from two SwitchFunction
 * cases, and a CacheHolder around a packed Offset.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;

public abstract class FloatConstants {
    public static final FloatPair NAN_PAIR = new FloatPair(Float.NaN, Float.NaN);
    public static final ConfigFactory POOL = new ConfigFactory(new SwitchFunction(5), new SwitchFunction(6));
    public static final long CACHE_KEY;
    public static final CacheHolder EMPTY_CACHE;

    static {
        long l = Float.floatToRawIntBits(0.01f);
        long l2 = Float.floatToRawIntBits(0.01f);
        // The bits of 0.01f go into both halves, so the Offset is (0.01f, 0.01f); the mask keeps
        // the low half out of the high.
        CACHE_KEY = l << 32 | l2 & 0xFFFFFFFFL;
        EMPTY_CACHE = new CacheHolder(new Offset(CACHE_KEY));
    }
}
