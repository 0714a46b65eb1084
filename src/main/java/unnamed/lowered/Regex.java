package unnamed.lowered;

import java.util.Set;

import kotlin.text.MatchResult;
import kotlin.text.RegexOption;
import unnamed.RegexMatch;

/** Kotlin's Regex under the lowered code's minified members: f = matches (the whole input), b = matchEntire. */
public final class Regex {
    private final kotlin.text.Regex regex;

    public Regex(String pattern) {
        regex = new kotlin.text.Regex(pattern);
    }

    public Regex(String pattern, Set<? extends RegexOption> options) {
        regex = new kotlin.text.Regex(pattern, options);
    }

    public boolean f(CharSequence input) {
        return regex.matches(input);
    }

    public RegexMatch b(CharSequence input) {
        MatchResult result = regex.matchEntire(input);
        return result == null ? null : new RegexMatch(result);
    }
}
