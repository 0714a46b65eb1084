/*
 * Holds one mutable long; only the no-argument constructor sets it to Long.MIN_VALUE.
 */
package unnamed;

public final class LongHolder {
    public long lastTimestamp;

    public LongHolder() {
        this.lastTimestamp = Long.MIN_VALUE;
    }

    public LongHolder(o08 holder) {
        rpa.k(holder);
    }

    public LongHolder(int i) {
    }
}
