package unnamed.lowered;

import java.util.List;

/** Kotlin's text functions under their minified names: S = split (delimiters, limit; not ignoring case). */
public final class StringsKt {
    private StringsKt() {
    }

    public static List<String> S(CharSequence text, String[] delimiters, int limit, int defaults) {
        return kotlin.text.StringsKt.split(text, delimiters, false, limit);
    }
}
