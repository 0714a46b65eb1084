/*
 * Serves as the continuation for ComposerState.emitAll: on resume it stores the result and calls
 * emitAll again with only this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public ChannelSource flowState;
    public boolean started;
    public ChannelIterator scope;
    public FlowCollector collector;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // -2147483648 is Integer.MIN_VALUE, so the top bit is set and the lower bits are kept;
        // label 1 becomes 0x80000001.
        this.label |= -2147483648;
        return ComposerState.emitAll(null, null, false, this);
    }

    public SuspendContinuation2(Continuation continuationCallback) {
        super(continuationCallback);
    }
}
