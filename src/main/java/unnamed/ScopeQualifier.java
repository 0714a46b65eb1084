package unnamed;

/** A lowered spelling of Koin's StringQualifier; see {@link InstanceQualifier}. */
public final class ScopeQualifier extends InstanceQualifier {
    public ScopeQualifier(String value) {
        super(value);
    }
}
