/*
 * Continuation for GestureHandler.await. On resume it stores the result, sets the high bit of
 * label, and calls await again with 0 and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RetryContinuation extends ContinuationImpl {

    public RetryState state;
    public Object result;
    public int label;
    public final GestureHandler source;

    public RetryContinuation(GestureHandler gestureHandler, Continuation continuation) {
        super(continuation);
        this.source = gestureHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.await(0L, this);
    }
}
