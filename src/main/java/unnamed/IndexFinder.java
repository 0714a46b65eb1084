/*
 * Given each range through matches, it records the range holding targetIndex in matchStart and
 * matchEnd. getResult returns the finder itself, so callers read the bounds from its fields. Both
 * bounds stay -1 until a range matches.
 */
package unnamed;

public final class IndexFinder implements Finder {

    public int matchStart = -1;
    public int matchEnd = -1;
    public final int targetIndex;

    public IndexFinder(final int targetIndex) {
        this.targetIndex = targetIndex;
    }

    @Override
    public final Object getResult() {
        return this;
    }

    @Override
    public final boolean matches(
            final CharSequence input,
            final int start,
            final int end,
            final SearchContext context) {
        // The range is half-open. With targetIndex 5, range 3..6 is recorded and returns false,
        // range 0..3 returns true, and range 6..9 returns false without recording.
        if (start <= targetIndex && targetIndex < end) {
            matchStart = start;
            matchEnd = end;
            return false;
        }
        return targetIndex >= end;
    }
}
