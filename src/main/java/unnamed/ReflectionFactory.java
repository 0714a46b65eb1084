package unnamed;

import kotlin.reflect.KClass;

/** See {@link Reflection}: the class reference of a Java class, from the real kotlin.jvm.internal.Reflection. */
public final class ReflectionFactory {
    public KClass getOrCreateKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
