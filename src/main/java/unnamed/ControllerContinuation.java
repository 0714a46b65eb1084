/*
 * Continuation frame that resumes a suspending method of ContinuationOwner. Each resume stores the
 * incoming value in result, sets the sign bit of labelBits and re-enters owner.run with this
 * frame. savedInt is a public slot that the shown code never writes.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ControllerContinuation extends ContinuationImpl {
    public final ContinuationOwner owner;
    public Object result;
    public int labelBits;
    public int savedInt;

    public ControllerContinuation(ContinuationOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Or-ing in Integer.MIN_VALUE sets only the sign bit, so the low bits of labelBits are
        // kept.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.run(0, this);
    }
}
