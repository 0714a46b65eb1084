/*
 * Continuation frame for the owner's suspending execute call. It holds one reference kept across
 * suspension, plus the resume result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingStep extends ContinuationImpl {
    public MutableRef continuation;
    public Object result;
    public int stateBits;
    public final StepRunner owner;

    public SuspendingStep(StepRunner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int n = this.stateBits;
        // The sign bit marks a resumption, so execute continues from the state saved in this frame
        // instead of starting over.
        this.stateBits = n | Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
