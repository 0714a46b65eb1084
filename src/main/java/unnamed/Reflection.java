package unnamed;

/**
 * The lowered spelling of Kotlin's class references, Reflection.factory.getOrCreateKotlinClass(X.class): the factory
 * hands on to the real kotlin.jvm.internal.Reflection.
 */
public final class Reflection {
    public static final ReflectionFactory factory = new ReflectionFactory();

    private Reflection() {
    }
}
