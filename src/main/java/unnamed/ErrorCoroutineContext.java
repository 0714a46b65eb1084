/*
 * Coroutine context that pairs a wrapped context with a throwable. Every CoroutineContext
 * operation (fold, get, minusKey and plus) is delegated straight to the wrapped context, so the
 * exception stays only in a public field and never shows up in lookups or folds. plus and minusKey
 * return whatever the wrapped context returns, not a new ErrorCoroutineContext, so their results
 * no longer carry the exception.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ErrorCoroutineContext implements CoroutineContext {
    public final CoroutineContext context;
    public final Throwable exception;

    public ErrorCoroutineContext(CoroutineContext context, Throwable exception) {
        this.context = context;
        this.exception = exception;
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final Object fold(Object obj, Function2 operation) {
        return this.context.fold(obj, operation);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return this.context.get(key);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return this.context.minusKey(key);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext plus(CoroutineContext context) {
        return this.context.plus(context);
    }
}
