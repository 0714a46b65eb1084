/*
 * Value type of four long edges, compared edge by edge with PackedValues.areEqual and hashed by
 * folding the edges with multiplier 31.
 */
package unnamed;

public final class LongRectInsets {
    public final long left;
    public final long top;
    public final long right;
    public final long bottom;

    public LongRectInsets(long left, long top, long right, long bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || !(o instanceof LongRectInsets)) {
            return false;
        }
        final LongRectInsets longRectInsets = (LongRectInsets) o;
        final int h = PackedValueDefaults.BASE_HASH;
        return PackedValues.areEqual(this.left, longRectInsets.left) && PackedValues.areEqual(this.top, longRectInsets.top) && PackedValues.areEqual(this.right, longRectInsets.right) && PackedValues.areEqual(this.bottom, longRectInsets.bottom);
    }

    public int hashCode() {
        final int h = PackedValueDefaults.BASE_HASH;
        final PackedValuesCompanion companion = PackedValues.COMPANION;
        // Folds left, top and right in order through combineLong with multiplier 31, then adds the
        // hash of bottom; any change must keep insets that compare equal hashing equally.
        final int n = StringUtils2.combineLong(StringUtils2.combineLong(Long.hashCode(left) * 31, 31, this.top), 31, this.right);
        return Long.hashCode(this.bottom) + n;
    }
}
