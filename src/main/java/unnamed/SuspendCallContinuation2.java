/*
 * Continuation that resumes SuspendSource.fetch: it records the resumed value, sets the sign bit
 * of label, and re-enters fetch with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendSource owner;

    public SuspendCallContinuation2(final SuspendSource owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        value = this.owner.fetch(this);
        return value;
    }
}
