package unnamed;

/** A lowered spelling of Koin's StringQualifier; see {@link InstanceQualifier}. */
public final class NamedQualifier extends InstanceQualifier {
    public NamedQualifier(String value) {
        super(value);
    }
}
