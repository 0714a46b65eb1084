package unnamed.lowered;

/** Kotlin's Unit under its lowered field name (Unit.a); imported where the lowered code reads it. */
public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
