package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The lowered spelling of Koin's BeanDefinition (scope qualifier, primary type, qualifier, definition, kind, secondary
 * types; the trailing int is the lowered default mask): builds and holds the real definition. Its secondary-type list
 * is the real definition's own list.
 */
public class BeanDefinition {
    public final org.koin.core.definition.BeanDefinition real;
    public final TypeList types;
    public final TypeList secondaryTypes;
    public final TypeList boundTypes;

    public BeanDefinition(Object scopeQualifier, Object primaryType, Object qualifier, Object definition, Object kind, Object secondaryTypes) {
        this.types = new TypeList(secondaryTypes);
        this.secondaryTypes = this.types;
        this.boundTypes = this.types;
        this.real = new org.koin.core.definition.BeanDefinition(KoinAdapters.qualifier(scopeQualifier), KoinAdapters.kClass(primaryType),
                KoinAdapters.qualifier(qualifier), KoinAdapters.definition(definition), KoinAdapters.kind(kind), this.types);
    }

    public BeanDefinition(Object scopeQualifier, Object primaryType, Object qualifier, Object definition, Object kind, Object secondaryTypes, int mask) {
        this(scopeQualifier, primaryType, qualifier, definition, kind, secondaryTypes);
    }

    /** The secondary types: real class references, whatever spelling of a class reference is added. */
    public static final class TypeList extends ArrayList<Object> {
        TypeList(Object types) {
            if (types instanceof Collection) for (Object type : (Collection) types) add(type);
        }

        @Override
        public boolean add(Object type) {
            return super.add(KoinAdapters.kClass(type));
        }
    }
}
