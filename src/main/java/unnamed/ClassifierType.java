/*
 * Wraps a reflection Type and picks a ClassifierSource for it in the constructor. Plain classes,
 * and the raw class of a parameterized type, get a ClassClassifier, while type variables get a
 * TypeVariableClassifier. Any other Type kind is rejected. getTypeArguments turns the type's
 * arguments into child classifiers, building a new ClassifierType for each class, variable or
 * parameterized argument.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public final class ClassifierType extends ClassifierBase {

    public final ClassifierSource classifier;

    public final Type type;

    public ClassifierType(final Type pType) {
        super();
        this.type = (Type) Objects.requireNonNull(pType);
        ClassifierSource classifier = null;
        if (pType instanceof Class<?>) {
            classifier = new ClassClassifier((Class<?>) pType);
        } else if (pType instanceof TypeVariable<?>) {
            classifier = new TypeVariableClassifier((TypeVariable<?>) pType);
        } else if (pType instanceof ParameterizedType) {
            // For List<String> the classifier is built from List.class alone, so the String
            // argument survives only in the type field, where getTypeArguments reads it.
            classifier = new ClassClassifier((Class<?>) ((ParameterizedType) pType).getRawType());
        } else {
            Classifier.throwState("Not a classifier type (", pType.getClass(), "): ", pType);
            // If throwState ever returns, throw null raises a NullPointerException, so this
            // constructor never completes for wildcard or generic array types.
            throw null;
        }
        this.classifier = classifier;
    }

    @Override
    public Type getType() {
        return type;
    }

    public ArrayList<ClassifierBase> getTypeArguments() {
        final Iterable<Type> ages = ReflectTypeUtils.typeArguments(type);
        // The size only sets the list's starting capacity, with 10 as the fallback, and has no
        // effect on its contents.
        ArrayList<ClassifierBase> list = new ArrayList<>(CollectionUtils.sizeOrDefault((Iterable) ages, 10));
        Iterator<Type> iterator = ages.iterator();

        while (iterator.hasNext()) {
            Type it = iterator.next();
            ClassifierBase element;
            // Primitives are tested first, then arrays (generic or Class), then wildcards;
            // everything else, including type variables, becomes a nested ClassifierType.
            if (it instanceof Class<?> && ((Class<?>) it).isPrimitive()) {
                element = new PrimitiveClassifier((Class<?>) it);
            } else if (!(it instanceof GenericArrayType) && (!(it instanceof Class<?>) || !((Class<?>) it).isArray())) {
                element = (it instanceof WildcardType ? new WildcardClassifier((WildcardType) it) : new ClassifierType(it));
            } else {
                element = new ArrayClassifier(it);
            }

            list.add(element);
        }

        return list;
    }

    public boolean isParameterized() {
        final Type current = type;
        final boolean hasNoParameters;
        // Only a raw Class with declared type variables counts, so List.class gives true,
        // String.class false, and a ParameterizedType or TypeVariable always false.
        if (current instanceof Class<?>) {
            final var open = ((Class<?>) current).getTypeParameters();
            hasNoParameters = open.length == 0;
        } else {
            hasNoParameters = true;
        }
        return !hasNoParameters;
    }

    @Override
    public Collection getAnnotations() {
        return EmptyCollection.INSTANCE;
    }

    @Override
    public AnnotationElement resolve(final PackageFqName pClassifierFactory) {
        Objects.<PackageFqName>requireNonNull(pClassifierFactory);
        return null;
    }
}
