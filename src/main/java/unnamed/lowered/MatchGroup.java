package unnamed.lowered;

/** Kotlin's MatchGroup under its minified field name: a = the group's value. */
public final class MatchGroup {
    public final String a;

    public MatchGroup(kotlin.text.MatchGroup group) {
        a = group.getValue();
    }
}
