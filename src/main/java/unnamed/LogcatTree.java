/*
 * Writes log messages to Android Logcat. When no tag is set, it takes the tag from the calling
 * class, and it splits long messages so each Log call receives at most 4000 characters. getTag
 * walks the current stack past the logging classes in IGNORED_CLASS_NAMES. log sends priority 7
 * through Log.wtf and every other priority through Log.println.
 */
package unnamed;

import android.util.Log;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

public final class LogcatTree extends LogTree {
    /**
     * Matches trailing anonymous-class suffixes such as $1 or $1$2.
     */
    public static final Pattern ANONYMOUS_CLASS_PATTERN = Pattern.compile("(\\$\\d+)+$");
    public final List IGNORED_CLASS_NAMES = Lists.listOf(new String[]{Loggers.class.getName(), Log2.class.getName(), LogTree.class.getName(), LogcatTree.class.getName()});

    @Override
    public final String getTag() {
        String superTag = super.getTag();
        if (superTag != null) {
            return superTag;
        }
        // The fresh stack starts at this method, so the first frame outside the ignored logging
        // classes is the code that made the log call.
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        int length = stackTrace.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                // Reached only when every frame belongs to an ignored class.
                Exceptions.noSuchElement("Array contains no element matching the predicate.");
                return null;
            }
            StackTraceElement stackTraceElement = stackTrace[i];
            if (!IGNORED_CLASS_NAMES.contains(stackTraceElement.getClassName())) {
                String className = stackTraceElement.getClassName();
                // Class name without its package, anonymous class suffixes removed
                String tag = StringsKt.Z('.', className, className);
                Matcher matcher = ANONYMOUS_CLASS_PATTERN.matcher(tag);
                // For example, Foo$1$2 becomes Foo.
                if (matcher.find()) {
                    tag = matcher.replaceAll("");
                }
                return tag;
            }
            i++;
        }
    }

    @Override
    public final void log(int priority, String tag, String message, Throwable t) {
        // Long messages are split into chunks of at most 4000 characters, preferably at line breaks
        if (message.length() >= 4000) {
            int length = message.length();
            int start = 0;
            while (start < length) {
                int lineEnd = StringsKt.G(message, '\n', start, 4);
                // With no further line break, the current line runs to the end of the message.
                if (lineEnd == -1) {
                    lineEnd = length;
                }
                while (true) {
                    // A 9000-character line with no break is emitted as characters 0 to 4000, 4000
                    // to 8000 and 8000 to 9000.
                    int end = Math.min(lineEnd, start + 4000);
                    String part = message.substring(start, end);
                    if (priority == 7) {
                        Log.wtf(tag, part);
                    } else {
                        Log.println(priority, tag, part);
                    }
                    if (end >= lineEnd) {
                        // The + 1 skips the newline itself, so it is not printed at the start of
                        // the next chunk.
                        start = end + 1;
                        break;
                    }
                    // The line is longer than one chunk, so the next chunk continues the same line
                    // without dropping a character.
                    start = end;
                }
            }
            return;
        }
        if (priority == 7) {
            Log.wtf(tag, message);
        } else {
            Log.println(priority, tag, message);
        }
    }
}
