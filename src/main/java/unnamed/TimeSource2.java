/*
 * Singleton whose only behavior is a fixed text describing a time source based on System.nanoTime.
 */
package unnamed;

public final class TimeSource2 {
    public static final TimeSource2 INSTANCE = new TimeSource2();

    @Override
    public final String toString() {
        NanoTimeSource.INSTANCE.getClass();
        return "TimeSource(System.nanoTime())";
    }
}
