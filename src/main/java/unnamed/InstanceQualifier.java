package unnamed;

import org.koin.core.qualifier.Qualifier;

/** The lowered spelling of Koin's StringQualifier (named("...")); Koin receives a real StringQualifier of the value. */
public class InstanceQualifier implements Qualifier {
    private final String value;

    public InstanceQualifier(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Qualifier && value.equals(((Qualifier) other).getValue());
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
