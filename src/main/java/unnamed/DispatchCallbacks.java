/*
 * Callbacks that tie serializers and providers to classes. handleDefault wraps a single serializer
 * in a CapturingFunction and registers it through observe, so implementers only supply the
 * abstract methods.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface DispatchCallbacks {
    default void handleDefault(KClass kClass, Serializer serializer) {
        observe(kClass, new CapturingFunction(10, serializer));
    }

    void transformPair(KClass baseClass, KClass actualClass, Serializer serializer);

    void observe(KClass kClass, Function1 provider);

    void observeOnce(KClass kClass, Function1 provider);

    void observeCompletion(KClass kClass, Function1 provider);
}
