/*
 * Singleton marker descriptor whose presence alone carries meaning: the value, annotations and
 * type accessors all throw IllegalStateException. Only getEnclosingType does any work. It resolves
 * the class behind this descriptor and returns that class's qualified name, or null when
 * resolution fails or the class is anonymous.
 */
package unnamed;

import java.util.Map;

public final class EnhancedTypeDescriptor implements TypeDescriptor {
    public static final EnhancedTypeDescriptor INSTANCE = new EnhancedTypeDescriptor();

    @Override // unnamed.TypeDescriptor
    public final TypeValue getValue() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }

    @Override // unnamed.TypeDescriptor
    public final PackageFqName getEnclosingType() {
        ResolvedClass resolved = DescriptorLookup.resolveDescriptor(this);
        // Both a null resolution and an anonymous class collapse to null before fqNameOf runs, so
        // fqNameOf only ever receives a resolved, non-anonymous class.
        return (resolved == null ? null : DescriptorKinds.isAnonymous(resolved) ? null : resolved) == null ? null : DescriptorLookup.fqNameOf(resolved);
    }

    @Override // unnamed.TypeDescriptor
    public final Map getAnnotations() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }

    @Override // unnamed.TypeDescriptor
    public final KotlinTypeInfo getType() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }

    @Override
    public final String toString() {
        return "[EnhancedType]";
    }
}
