/*
 * Adds nothing to ConstructorAccessor; NoSuchMethodException comes from its constructor.
 */
package unnamed;

public final class ReflectiveConstructor extends ConstructorAccessor {

    public ReflectiveConstructor(final Class<?> pType) throws NoSuchMethodException {
        super(pType);
    }
}
