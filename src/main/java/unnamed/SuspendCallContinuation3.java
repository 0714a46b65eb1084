/*
 * A continuation object that keeps a SuspendCaller, the values it saves across suspension, the
 * latest result and a label, and re-enters call when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation3 extends ContinuationImpl {

    public final SuspendCaller caller;

    public CallState savedState;

    public SuspendCaller savedCaller;

    public Object result;

    public int label;

    public SuspendCallContinuation3(SuspendCaller caller, Continuation continuation) {
        super(continuation);
        this.caller = caller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and then re-enters call with a null first argument and this
        // continuation, so the saved state and result travel back through this object.
        this.label |= Integer.MIN_VALUE;
        return this.caller.call(null, this);
    }
}
