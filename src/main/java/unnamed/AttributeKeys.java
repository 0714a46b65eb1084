/*
 * Builds the typed attribute key for a ResponseAdapter once, at class load. The key pairs the name
 * with the Kotlin class and, when typeOf succeeds, its full type; if typeOf throws, the key is
 * still made with a null type.
 */
package unnamed;

public abstract class AttributeKeys {

    public static final TypedAttributeKey responseAdapterKey;

    static {
        KClass kClass = ReflectionSupport.factory.getOrCreateKotlinClass(ResponseAdapter.class);
        KTypeRef kType = null;
        try {
            kType = ReflectionSupport.typeOf(ResponseAdapter.class);
        } catch (Throwable unused) {
            // type information is optional
        }
        responseAdapterKey = new TypedAttributeKey("ResponseAdapterAttributeKey", new TypeInfo(kClass, false, kType));
    }
}
