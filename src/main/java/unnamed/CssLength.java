/*
 * Wraps a packed long that holds a float value in its low 32 bits and a unit index above it, and
 * formats that value according to its unit.
 */
package unnamed;

public final class CssLength {

    public static final UnitType[] UNIT_TYPES = {new UnitType(0L), new UnitType(4294967296L), new UnitType(8589934592L)};

    public static final long AUTO = CssLengthUtils.pack(Float.NaN, 0L);
    public final long rawValue;

    public CssLength(long rawValue) {
        this.rawValue = rawValue;
    }

    public static final boolean isSameUnit(long a, long b) {
        return a == b;
    }

    // the unit index sits in the low byte of the upper 32 bits
    public static final long getUnitType(long packed) {
        // UNIT_TYPES has only indexes 0 to 2, and a higher index throws
        // ArrayIndexOutOfBoundsException. For 16f in sp, packed is (1L << 32) |
        // floatToIntBits(16f), which gives index 1 and is shown as 16.0.sp.
        return UNIT_TYPES[(int) ((packed & 1095216660480L) >>> 32)].value;
    }

    public static final float getValueFloat(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    public static String format(long packed) {
        long unitType = getUnitType(packed);
        return UnitType.isSame(unitType, 0L) ? "Unspecified"
             : UnitType.isSame(unitType, 4294967296L) ? getValueFloat(packed) + ".sp"
             : UnitType.isSame(unitType, 8589934592L) ? getValueFloat(packed) + ".em" : "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares raw bits, so 0.0 and -0.0 with the same unit are not equal.
        return obj instanceof CssLength && this.rawValue == ((CssLength) obj).rawValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.rawValue);
    }

    @Override
    public final String toString() {
        return format(this.rawValue);
    }
}
