/*
 * Suspension frame for SuspendingTask.execute that holds the step owner, pending state and result
 * across suspension points.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendResultContinuation extends ContinuationImpl {
	public final SuspendingTask owner;
	public SuspendingTask stepOwner;
	public PendingState pendingState;
	public Object result;
	public int suspendFlags;

	public SuspendResultContinuation(SuspendingTask owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object o) {
		this.result = o;
        // The sign bit marks this call as a resumption rather than a first entry.
        suspendFlags |= 0x80000000;
		// Execution re-enters execute with this same frame, so its fields carry data across the
		// suspension.
		return owner.execute(this);
	}
}
