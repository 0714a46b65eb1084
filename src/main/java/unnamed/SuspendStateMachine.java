/*
 * A coroutine continuation that keeps its values across suspension and, when resumed, hands itself
 * back to StateFlowFactory.resume.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendStateMachine extends ContinuationImpl {
   public Object result;
   public CoroutineContext innerContext;
   public CoroutineContext outerContext;
   public Object savedValue;
   public int labelBits;
   public Object outerState;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets only the sign bit and leaves the low bits as they were. resume then gets null for its
      // first four arguments and this object last.
      this.labelBits |= Integer.MIN_VALUE;
      return StateFlowFactory.resume(null, null, null, null, this);
   }

   public SuspendStateMachine(Continuation completion) {
      super(completion);
   }
}
