/*
 * Suspension frame for Closeable2.runStep. Its public fields keep count, index, source and the
 * result across suspension points. On resumption it records the result and re-enters runStep with
 * this same frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowStateContinuation extends ContinuationImpl {
	public final Closeable2 owner;
	public int count;
	public int index;
	public Closeable2 source;
	public Object result;
	public int suspendFlags;

	public FlowStateContinuation(Closeable2 owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object o) {
		this.result = o;
        // Setting the sign bit marks this frame as being resumed rather than newly created.
        suspendFlags |= 0x80000000;
		return owner.runStep(0, this);
	}
}
