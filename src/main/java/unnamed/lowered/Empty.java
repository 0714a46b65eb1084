package unnamed.lowered;

/** A lowered spelling of Kotlin's empty list where a definition is given no secondary types (imported where meant). */
public enum Empty {
    INSTANCE
}
