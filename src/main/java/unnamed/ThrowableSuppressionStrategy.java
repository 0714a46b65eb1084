/*
 * Suppressed-exception strategy that uses Throwable's own addSuppressed and getSuppressed when
 * PlatformInfo.apiLevel is null or at least 19, and otherwise defers to the parent
 * SuppressionStrategy. Both methods test the same condition, so for a given level, adding and
 * reading suppressed exceptions go through the same mechanism.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class ThrowableSuppressionStrategy extends SuppressionStrategy {
    public ThrowableSuppressionStrategy() {
        super(0);
    }

    @Override // unnamed.SuppressionStrategy
    public final void addSuppressed(Throwable cause, Throwable suppressed) {
        // The getClass() calls throw NullPointerException for a null cause or a null suppressed
        // throwable before anything is recorded.
        cause.getClass();
        suppressed.getClass();
        Integer num = PlatformInfo.apiLevel;
        if (num == null || num.intValue() >= 19) {
            cause.addSuppressed(suppressed);
        } else {
            super.addSuppressed(cause, suppressed);
        }
    }

    @Override // unnamed.SuppressionStrategy
    public final List suppressedOf(Throwable throwable) {
        throwable.getClass();
        Integer num = PlatformInfo.apiLevel;
        if (num == null || num.intValue() >= 19) {
            Throwable[] suppressed = throwable.getSuppressed();
            suppressed.getClass();
            // The array from getSuppressed is wrapped as a fixed-size list backed by that array.
            List<Throwable> asList = Arrays.asList(suppressed);
            asList.getClass();
            return asList;
        }
        return super.suppressedOf(throwable);
    }

    public ThrowableSuppressionStrategy(int i) {
        super(0);
    }
}
