/*
 * Fixed-duration tween curve. The value holds at start during the delay, then follows the easing
 * curve from start to end over mode milliseconds, and stays at end afterwards. Speed is estimated
 * from the value one millisecond earlier.
 */
package unnamed;

public final class SpringTransition implements FloatAnimationCurve {
    public final int mode;
    public final EasingCurve easing;
    public final long durationNanos;
    public final long delayNanos;

    /**
     * mode doubles as the duration in milliseconds. Both durations are converted to nanoseconds,
     * so 300 ms becomes 300,000,000 ns.
     */
    public SpringTransition(int mode, int delayMillis, EasingCurve easing) {
        this.mode = mode;
        this.easing = easing;
        this.durationNanos = mode * 1000000L;
        this.delayNanos = delayMillis * 1000000L;
    }

    @Override
    public final long getDuration(float start, float end, float viewportSize) {
        return this.delayNanos + this.durationNanos;
    }

    @Override
    public final float getValueAt(long time, float start, float end, float viewportSize) {
        // Time is shifted by the delay and clamped to the range 0 to duration. For example, delay
        // 100 ms, duration 300 ms and time 250 ms give 150 ms elapsed and a fraction of 0.5.
        long remaining = time - this.delayNanos;
        if (remaining < 0L) {
            remaining = 0L;
        }
        long d = this.durationNanos;
        long elapsed = remaining > d ? d : remaining;
        float fraction;
        // A zero duration skips the division and uses fraction 1, so the value is the eased end.
        if (this.mode != 0) {
            fraction = (float) elapsed / d;
        } else {
            fraction = 1.0F;
        }
        float eased = this.easing.transform(fraction);
        // Linear interpolation between start and end by the eased fraction.
        return (1.0F - eased) * start + end * eased;
    }

    @Override
    public final float getSpeed(long time, float start, float end, float viewportSize) {
        long remaining = time - this.delayNanos;
        if (remaining < 0L) {
            remaining = 0L;
        }
        long d = this.durationNanos;
        long elapsed = remaining > d ? d : remaining;
        // When no time has elapsed (during or at the end of the delay), the third float argument
        // is returned unchanged.
        if (elapsed == 0L) {
            return viewportSize;
        } else {
            float prevValue = getValueAt(this.delayNanos + elapsed - 1000000L, start, end, viewportSize);
            float currentValue = getValueAt(this.delayNanos + elapsed, start, end, viewportSize);
            // The value change over one millisecond, times 1000, gives change per second.
            return (currentValue - prevValue) * 1000.0F;
        }
    }
}
