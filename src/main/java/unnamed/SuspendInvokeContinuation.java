/*
 * Continuation for DataSource.fetch: invokeSuspend stores the value the coroutine resumed with,
 * marks the label and calls fetch again with this same continuation, so fetch continues from its
 * saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendInvokeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DataSource owner;
    public ResultHolder2 flow;

    public SuspendInvokeContinuation(DataSource dataSource, Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.owner = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the callee it is being resumed from this continuation
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(0L, null, this);
    }
}
