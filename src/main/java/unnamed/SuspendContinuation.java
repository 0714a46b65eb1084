/*
 * Continuation for a suspending call on SuspendOwner. On resumption it stores the result, sets the
 * sign bit of label and re-enters owner.run, passing null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
    public final SuspendOwner owner;
    public Object result;
    public int label;

    public SuspendContinuation(SuspendOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) throws Throwable {
        this.result = o;
        // Setting the sign bit marks this call as a resumption rather than a first call, following
        // the Kotlin state-machine convention; other bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
