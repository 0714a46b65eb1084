/*
 * Collects ints in buffer, where position is the number of leading slots that build keeps; build
 * copies them into a new array for IntArrayValue, so later writes to buffer never reach the built
 * value.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuilder extends PrimitiveArrayBuilderBase {
    public int[] buffer;
    public int position;

    @Override
    public final Object build() {
        int[] copy = Arrays.copyOf(this.buffer, this.position);
        return new IntArrayValue(copy);
    }

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        int[] current = this.buffer;
        if (current.length < requiredCapacity) {
            int length = current.length * 2;
            if (requiredCapacity < length) {
                requiredCapacity = length;
            }
            this.buffer = Arrays.copyOf(current, requiredCapacity);
        }
    }

    @Override
    public final int getPosition() {
        return this.position;
    }
}
