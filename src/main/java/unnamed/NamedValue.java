/*
 * Abstract value whose string form is exactly getValue, serialized with NamedValueSerializer and
 * exposing one shared NamedValueCompanion instance.
 */
package unnamed;

@Serializable(with = NamedValueSerializer.class)
public abstract class NamedValue extends BaseValue {
    public static final NamedValueCompanion Companion = new NamedValueCompanion();

    public abstract String getValue();

    @Override
    public String toString() {
        return getValue();
    }
}
