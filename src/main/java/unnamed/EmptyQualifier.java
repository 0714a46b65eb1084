package unnamed;

/** A lowered spelling of Kotlin's empty list where a definition is given no secondary types. */
public enum EmptyQualifier {
    INSTANCE
}
