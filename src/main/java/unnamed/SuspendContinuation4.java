/*
 * Continuation for a suspend function. When resumed, it stores the incoming result, flags its
 * label, and re-enters the owner's execute with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation4 extends ContinuationImpl {
	public Object result;
	public int label;
	public final SuspendFunction owner;

	public SuspendContinuation4(SuspendFunction owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Sign bit marks the call as a resumption
		this.label |= Integer.MIN_VALUE;
		return this.owner.execute(null, null, this);
	}
}
