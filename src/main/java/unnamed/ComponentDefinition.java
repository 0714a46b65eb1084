/*
 * Both constructors pass their six leading arguments unchanged to BeanDefinition.
 */
package unnamed;

/** A lowered spelling of Koin's BeanDefinition; see {@link BeanDefinition}. */
public final class ComponentDefinition extends BeanDefinition {
    public ComponentDefinition(Object scopeQualifier, Object primaryType, Object qualifier, Object definition, Object kind, Object secondaryTypes) {
        super(scopeQualifier, primaryType, qualifier, definition, kind, secondaryTypes);
    }

    /**
     * mask is not passed on, so this builds the same definition as the constructor above.
     */
    public ComponentDefinition(Object scopeQualifier, Object primaryType, Object qualifier, Object definition, Object kind, Object secondaryTypes, int mask) {
        super(scopeQualifier, primaryType, qualifier, definition, kind, secondaryTypes);
    }
}
