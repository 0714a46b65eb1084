/*
 * Continuation frame for the owner's suspending emit call. On resume it stores the result, sets
 * the sign bit of the state field and re-enters emit with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowEmitter extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final EmittingCollector owner;

    public FlowEmitter(EmittingCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int n = this.stateBits;
        // The top bit marks a resumption, so emit continues from this frame instead of starting a
        // new call.
        this.stateBits = n | Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
