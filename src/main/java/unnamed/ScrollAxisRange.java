/*
 * Pairs lambdas that report a scroll position and its maximum, read only when printed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScrollAxisRange {
    public final Function0 value;
    public final Function0 maxValue;

    public ScrollAxisRange(Function0 value, Function0 maxValue) {
        this.value = value;
        this.maxValue = maxValue;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ScrollAxisRange(value=");
        // Both lambdas run on every toString, so the output shows current values, and
        // reverseScrolling is always printed as false.
        sb.append(((Number) value.invoke()).floatValue());
        sb.append(", maxValue=");
        sb.append(((Number) maxValue.invoke()).floatValue());
        sb.append(", reverseScrolling=");
        sb.append(false);
        sb.append(')');
        return sb.toString();
    }
}
