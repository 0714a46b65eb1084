/*
 * Continuation object for SuspendTask.execute. On resumption it stores the result, sets label's
 * sign bit and calls owner.execute again with itself, passing null as the first argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl
{
    public ContextSnapshot coroutineContext;
    public SuspendTask delegate;
    public Object result;
    public int label;
    public final SuspendTask owner;

    public DelegatingContinuation(final SuspendTask owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
