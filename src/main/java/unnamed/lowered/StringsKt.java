package unnamed.lowered;

import java.util.List;

/** Kotlin's text functions under their minified names: S = split (delimiters, limit; not ignoring case), H = indexOf. */
public final class StringsKt {
    private StringsKt() {
    }

    public static List<String> S(CharSequence text, String[] delimiters, int limit, int defaults) {
        return kotlin.text.StringsKt.split(text, delimiters, false, limit);
    }

    /** H = indexOf (other, from startIndex; the defaults mask is the lowered call's). */
    public static int H(CharSequence text, String other, int startIndex, boolean ignoreCase, int defaults) {
        return kotlin.text.StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }
}
