/*
 * Adapts the SLF4J Logger interface onto the shared Loggers.tree and tags every forwarded message
 * with one fixed name. Trace is dropped entirely. Debug and info report enabled only when the
 * constructor flag is set, while warn and error always report enabled. Calls with arguments are
 * expanded through format, and throwable calls join the throwable's message to the text. Marker
 * arguments are accepted and ignored.
 */
package unnamed;

import java.util.regex.Matcher;

import unnamed.lowered.Regex;

import org.slf4j.Logger;
import org.slf4j.Marker;

/**
 * Instances differ only in debugEnabled; all of them log through the same static tree.
 */
public final class TimberLogger implements Logger {
    /**
     * Changes only what the debug and info checks report, with or without a marker; it does not
     * gate the logging methods themselves.
     */
    public final boolean debugEnabled;

    public TimberLogger(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
    }

    // Replaces each "{}" placeholder in turn with the next argument.
    public static String format(String str, Object... objArr) {
        String test;
        // A null pattern yields an empty string, whatever the arguments are.
        if (str == null) {
            return "";
        }
        test = str;
        // Each pass replaces only the first {} still present in the text so far. "a {} b {}" with
        // 1 and 2 gives "a 1 b 2"; with only 1 it gives "a 1 b {}". Extra arguments change
        // nothing. An argument whose text is "{}" leaves a placeholder for the next argument.
        for (Object obj : objArr) {
            Regex regex = new Regex("\\{\\}");
            // quoteReplacement keeps $ and backslashes literal instead of letting replaceFirst
            // read them as group references; String.valueOf prints a null argument as "null".
            test = regex.nativePattern.matcher(test).replaceFirst(Matcher.quoteReplacement(String.valueOf(obj)));
        }
        return test;
    }

    public static String throwableMessage(String str, Throwable th) {
        // Joins the message and the throwable's message with a newline; the second part is null
        // both when there is no throwable and when it carries no message.
        return StringUtils2.concat(str, "\n", th != null ? th.getMessage() : null);
    }


    @Override
    public final String getName() {
        // This is the same tag every forwarding method sets on the tree.
        return "OptimizelyTimberLogger";
    }

    @Override
    public final boolean isTraceEnabled() {
        // Trace is always reported off, which matches the trace overloads that discard their
        // input.
        return false;
    }

    @Override
    public final boolean isDebugEnabled() {
        // Debug and info share this flag, so they turn on and off together.
        return this.debugEnabled;
    }

    @Override
    public final boolean isInfoEnabled() {
        return this.debugEnabled;
    }

    @Override
    public final boolean isTraceEnabled(Marker marker) {
        return false;
    }

    @Override
    public final boolean isErrorEnabled() {
        // Warn and error report enabled regardless of the constructor flag.
        return true;
    }

    @Override
    public final boolean isWarnEnabled() {
        return true;
    }

    @Override
    public final boolean isErrorEnabled(Marker marker) {
        return true;
    }

    @Override
    public final boolean isWarnEnabled(Marker marker) {
        return true;
    }

    /**
     * Every trace overload has an empty body, so trace calls neither format their arguments nor
     * reach the tree.
     */
    @Override
    public final void trace(String str) {
    }

    @Override
    public final void trace(String str, Object obj) {
    }

    @Override
    public final void trace(String str, Throwable th) {
    }

    @Override
    public final void trace(Marker marker, String str) {
    }

    @Override
    public final void trace(Marker marker, String str, Object obj) {
    }

    @Override
    public final boolean isDebugEnabled(Marker marker) {
        return this.debugEnabled;
    }

    @Override
    public final boolean isInfoEnabled(Marker marker) {
        return this.debugEnabled;
    }

    @Override
    public final void trace(String str, Object obj, Object obj2) {
    }

    @Override
    public final void trace(Marker marker, String str, Object obj, Object obj2) {
    }

    @Override
    public final void trace(Marker marker, String str, Throwable th) {
    }

    @Override
    public final void trace(String str, Object... objArr) {
    }

    @Override
    public final void trace(Marker marker, String str, Object... objArr) {
    }

    /**
     * This forwards even when debugEnabled is false; callers that want the flag honored must check
     * isDebugEnabled first.
     */
    @Override
    public final void debug(String str) {
        // Each forwarding method sets this logger's tag on the shared tree and then logs at the
        // matching level. Plain-string forms pass the text unformatted, so a literal {} stays.
        LogTree tree = Loggers.tree;
        tree.tag("OptimizelyTimberLogger");
        tree.debug(str);
    }

    @Override
    public final void info(String str) {
        LogTree tree = Loggers.tree;
        tree.tag("OptimizelyTimberLogger");
        tree.info(str);
    }

    @Override
    public final void warn(String str) {
        LogTree tree = Loggers.tree;
        tree.tag("OptimizelyTimberLogger");
        tree.warn(str);
    }

    @Override
    public final void error(String str) {
        LogTree tree = Loggers.tree;
        tree.tag("OptimizelyTimberLogger");
        tree.error(str);
    }

    @Override
    public final void debug(String str, Object obj) {
        // A single argument fills only the first {}: "id={} name={}" with 7 reaches the tree as
        // "id=7 name={}".
        LogTree tree = Loggers.tree;
        tree.tag("OptimizelyTimberLogger");
        tree.debug(format(str, obj));
    }

    @Override
    public final void info(String str, Object obj) {
        LogTree tree = Loggers.tree;
        tree.tag("OptimizelyTimberLogger");
        tree.info(format(str, obj));
    }

    @Override
    public final void warn(String str, Object obj) {
        LogTree tree = Loggers.tree;
        tree.tag("OptimizelyTimberLogger");
        tree.warn(format(str, obj));
    }

    @Override
    public final void error(String str, Object obj) {
        LogTree tree = Loggers.tree;
        tree.tag("OptimizelyTimberLogger");
        tree.error(format(str, obj));
    }

    @Override
    public final void debug(String str, Object obj, Object obj2) {
        // Two arguments fill the first two placeholders in order, so "{} of {}" with 3 and 5
        // becomes "3 of 5".
        LogTree tree = Loggers.tree;
        tree.tag("OptimizelyTimberLogger");
        tree.debug(format(str, obj, obj2));
    }

    @Override
    public final void info(String str, Object obj, Object obj2) {
        LogTree tree = Loggers.tree;
        tree.tag("OptimizelyTimberLogger");
        tree.info(format(str, obj, obj2));
    }

    @Override
    public final void warn(String str, Object obj, Object obj2) {
        LogTree tree = Loggers.tree;
        tree.tag("OptimizelyTimberLogger");
        tree.warn(format(str, obj, obj2));
    }

    @Override
    public final void error(String str, Object obj, Object obj2) {
        LogTree tree = Loggers.tree;
        tree.tag("OptimizelyTimberLogger");
        tree.error(format(str, obj, obj2));
    }

    @Override
    public final void debug(String str, Object... objArr) {
        // The array goes straight to format, so an empty array leaves the pattern unchanged,
        // except that a null pattern becomes empty.
        LogTree tree = Loggers.tree;
        tree.tag("OptimizelyTimberLogger");
        tree.debug(format(str, objArr));
    }

    @Override
    public final void info(String str, Object... objArr) {
        LogTree tree = Loggers.tree;
        tree.tag("OptimizelyTimberLogger");
        tree.info(format(str, objArr));
    }

    @Override
    public final void warn(String str, Object... objArr) {
        LogTree tree = Loggers.tree;
        tree.tag("OptimizelyTimberLogger");
        tree.warn(format(str, objArr));
    }

    @Override
    public final void error(String str, Object... objArr) {
        LogTree tree = Loggers.tree;
        tree.tag("OptimizelyTimberLogger");
        tree.error(format(str, objArr));
    }

    @Override
    public final void debug(String str, Throwable th) {
        LogTree tree = Loggers.tree;
        tree.tag("OptimizelyTimberLogger");
        // The joined text goes with an empty argument array, and the throwable is also passed to
        // the tree as its own argument.
        tree.debugThrowable(throwableMessage(str, th), new Object[0], th);
    }

    @Override
    public final void info(String str, Throwable th) {
        LogTree tree = Loggers.tree;
        tree.tag("OptimizelyTimberLogger");
        tree.infoThrowable(throwableMessage(str, th), new Object[0], th);
    }

    @Override
    public final void warn(String str, Throwable th) {
        LogTree tree = Loggers.tree;
        tree.tag("OptimizelyTimberLogger");
        tree.warnThrowable(throwableMessage(str, th), new Object[0], th);
    }

    @Override
    public final void error(String str, Throwable th) {
        LogTree tree = Loggers.tree;
        tree.tag("OptimizelyTimberLogger");
        tree.errorThrowable(throwableMessage(str, th), new Object[0], th);
    }

    @Override
    public final void debug(Marker marker, String str) {
        // Marker overloads ignore the marker and log exactly as the matching overload without one.
        LogTree tree = Loggers.tree;
        tree.tag("OptimizelyTimberLogger");
        tree.debug(str);
    }

    @Override
    public final void info(Marker marker, String str) {
        LogTree tree = Loggers.tree;
        tree.tag("OptimizelyTimberLogger");
        tree.info(str);
    }

    @Override
    public final void warn(Marker marker, String str) {
        LogTree tree = Loggers.tree;
        tree.tag("OptimizelyTimberLogger");
        tree.warn(str);
    }

    @Override
    public final void error(Marker marker, String str) {
        LogTree tree = Loggers.tree;
        tree.tag("OptimizelyTimberLogger");
        tree.error(str);
    }

    @Override
    public final void debug(Marker marker, String str, Object obj) {
        LogTree tree = Loggers.tree;
        tree.tag("OptimizelyTimberLogger");
        // This uses the same one-argument expansion as the marker-free form, filling only the
        // first {}.
        tree.debug(format(str, obj));
    }

    @Override
    public final void info(Marker marker, String str, Object obj) {
        LogTree tree = Loggers.tree;
        tree.tag("OptimizelyTimberLogger");
        tree.info(format(str, obj));
    }

    @Override
    public final void warn(Marker marker, String str, Object obj) {
        LogTree tree = Loggers.tree;
        tree.tag("OptimizelyTimberLogger");
        tree.warn(format(str, obj));
    }

    @Override
    public final void error(Marker marker, String str, Object obj) {
        LogTree tree = Loggers.tree;
        tree.tag("OptimizelyTimberLogger");
        tree.error(format(str, obj));
    }

    @Override
    public final void debug(Marker marker, String str, Object obj, Object obj2) {
        LogTree tree = Loggers.tree;
        tree.tag("OptimizelyTimberLogger");
        // This uses the same two-argument expansion as the marker-free form.
        tree.debug(format(str, obj, obj2));
    }

    @Override
    public final void info(Marker marker, String str, Object obj, Object obj2) {
        LogTree tree = Loggers.tree;
        tree.tag("OptimizelyTimberLogger");
        tree.info(format(str, obj, obj2));
    }

    @Override
    public final void warn(Marker marker, String str, Object obj, Object obj2) {
        LogTree tree = Loggers.tree;
        tree.tag("OptimizelyTimberLogger");
        tree.warn(format(str, obj, obj2));
    }

    @Override
    public final void error(Marker marker, String str, Object obj, Object obj2) {
        LogTree tree = Loggers.tree;
        tree.tag("OptimizelyTimberLogger");
        tree.error(format(str, obj, obj2));
    }

    @Override
    public final void debug(Marker marker, String str, Object... objArr) {
        LogTree tree = Loggers.tree;
        tree.tag("OptimizelyTimberLogger");
        // This uses the same varargs expansion as the marker-free form.
        tree.debug(format(str, objArr));
    }

    @Override
    public final void info(Marker marker, String str, Object... objArr) {
        LogTree tree = Loggers.tree;
        tree.tag("OptimizelyTimberLogger");
        tree.info(format(str, objArr));
    }

    @Override
    public final void warn(Marker marker, String str, Object... objArr) {
        LogTree tree = Loggers.tree;
        tree.tag("OptimizelyTimberLogger");
        tree.warn(format(str, objArr));
    }

    @Override
    public final void error(Marker marker, String str, Object... objArr) {
        LogTree tree = Loggers.tree;
        tree.tag("OptimizelyTimberLogger");
        tree.error(format(str, objArr));
    }

    @Override
    public final void debug(Marker marker, String str, Throwable th) {
        LogTree tree = Loggers.tree;
        tree.tag("OptimizelyTimberLogger");
        // Throwable handling matches debug(String, Throwable): the texts are joined by a newline
        // and the throwable is passed separately.
        tree.debugThrowable(throwableMessage(str, th), new Object[0], th);
    }

    @Override
    public final void info(Marker marker, String str, Throwable th) {
        LogTree tree = Loggers.tree;
        tree.tag("OptimizelyTimberLogger");
        tree.infoThrowable(throwableMessage(str, th), new Object[0], th);
    }

    @Override
    public final void warn(Marker marker, String str, Throwable th) {
        LogTree tree = Loggers.tree;
        tree.tag("OptimizelyTimberLogger");
        tree.warnThrowable(throwableMessage(str, th), new Object[0], th);
    }

    @Override
    public final void error(Marker marker, String str, Throwable th) {
        LogTree tree = Loggers.tree;
        tree.tag("OptimizelyTimberLogger");
        // Errors with a throwable are forwarded regardless of the debug flag, like every other
        // level.
        tree.errorThrowable(throwableMessage(str, th), new Object[0], th);
    }
}
