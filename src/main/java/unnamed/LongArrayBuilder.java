/*
 * Growable long array whose build returns a copy trimmed to the first size elements.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayBuilder extends ArrayBuilderBase {
    public long[] values;
    public int size;

    @Override // unnamed.ArrayBuilderBase
    public final Object build() {
        return Arrays.copyOf(this.values, this.size);
    }

    @Override // unnamed.ArrayBuilderBase
    public final int getPosition() {
        return this.size;
    }

    @Override // unnamed.ArrayBuilderBase
    public final void ensureCapacity(int requiredCapacity) {
        long[] current = this.values;
        // Grows only when the array is too short, to the larger of double the length and the
        // required capacity. For example, length 4 needing 5 becomes 8, needing 10 becomes 10, and
        // an empty array takes the required value.
        if (current.length < requiredCapacity) {
            int length = current.length * 2;
            if (requiredCapacity >= length) {
                length = requiredCapacity;
            }
            this.values = Arrays.copyOf(current, length);
        }
    }
}
