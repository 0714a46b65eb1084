/*
 * Throwable helpers: one attaches a throwable as suppressed by another, the other renders a stack
 * trace as text.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ThrowableUtils {

    public static void addSuppressedIfDifferent(Throwable throwable,
                                                Throwable secondThrowable) {
        throwable.getClass();
        secondThrowable.getClass();
        // The same instance is skipped, so a throwable is never recorded as suppressing itself;
        // both arguments must be non-null.
        if (throwable != secondThrowable) {
            PlatformSupport.suppressor.addSuppressed(throwable, secondThrowable);
        }
    }

    public static String stackTraceToString(Throwable t) {
        t.getClass();
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        t.printStackTrace(pw);
        // Flushing first makes text buffered in the PrintWriter reach the StringWriter before it
        // is read.
        pw.flush();
        String r = sw.toString();
        return r;
    }
}
