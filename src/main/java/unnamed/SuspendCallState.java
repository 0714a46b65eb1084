/*
 * Suspension frame for SuspendCalls.awaitCall that keeps the channel state machine and job across
 * suspension points. On resumption it stores the result, sets the sign bit of suspendFlags and
 * calls awaitCall again.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendCallState extends ContinuationImpl {
	public ChannelState stateMachine;
	public JobHandle job;
	public Object result;
	public int suspendFlags;

	public SuspendCallState(Continuation completion) {
		super(completion);
	}

	@Override
	public final Object invokeSuspend(Object o) {
		this.result = o;
		suspendFlags |= 0x80000000;
		return SuspendCalls.awaitCall(null, null, this);
	}
}
