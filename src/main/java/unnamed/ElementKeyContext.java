/*
 * A singleton coroutine-context element that is also its own key, so a context holding INSTANCE
 * finds it under INSTANCE itself.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ElementKeyContext implements CoroutineContext.Element, CoroutineContext.Key {
    public static final ElementKeyContext INSTANCE = new ElementKeyContext();

    @Override
    public <R> R fold(R r, Function2<? super R, ? super CoroutineContext.Element, ? extends R> function2) {
        // Folding visits only this element: the operation is applied once to the accumulator and
        // this, and its result is returned.
        return (R) function2.invoke(r, this);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        // Lookup, removal and combination each delegate to static helpers in kotlin.coroutines.e,
        // passing this element as the receiver.
        return (E) kotlin.coroutines.e.a(this, key);
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        // Returning this makes the element and its key the same object.
        return this;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return kotlin.coroutines.e.b(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return kotlin.coroutines.e.c(this, coroutineContext);
    }
}
