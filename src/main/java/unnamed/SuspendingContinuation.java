/*
 * Continuation state for a suspended offset animation on a ZoomableState. It runs the animation
 * again with itself as the continuation when a result arrives.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends ContinuationImpl {
  public final ZoomableState owner;
  public long savedTimeout;
  public ZoomableState savedOwner;
  public int labelBits;
  public Object result;

  public SuspendingContinuation(ZoomableState owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit marks the continuation as resumed, so the callee continues from its
    // saved label instead of starting over.
    this.labelBits |= Integer.MIN_VALUE;
    return owner.animateOffset(0L, this);
  }
}
