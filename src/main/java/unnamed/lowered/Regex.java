package unnamed.lowered;

import java.util.Set;

import kotlin.text.MatchResult;
import kotlin.text.RegexOption;
import unnamed.RegexMatch;

/** Kotlin's Regex under the lowered code's minified members: f = matches (the whole input), b = matchEntire. */
public final class Regex {
    private final kotlin.text.Regex regex;
    /** The compiled pattern (Kotlin's Regex keeps it as nativePattern). */
    public final java.util.regex.Pattern nativePattern;

    public Regex(String pattern) {
        regex = new kotlin.text.Regex(pattern);
        nativePattern = regex.toPattern();
    }

    public Regex(String pattern, Set<? extends RegexOption> options) {
        regex = new kotlin.text.Regex(pattern, options);
        nativePattern = regex.toPattern();
    }

    public boolean f(CharSequence input) {
        return regex.matches(input);
    }

    public RegexMatch b(CharSequence input) {
        MatchResult result = regex.matchEntire(input);
        return result == null ? null : new RegexMatch(result);
    }
}
