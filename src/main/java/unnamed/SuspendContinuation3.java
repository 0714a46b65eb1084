/*
 * Carries the state of the owner's suspending resolve call across suspensions. invokeSuspend
 * stores the resumed result, sets the sign bit of label, and calls resolve again on the same owner
 * with null and false arguments and this object as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation3 extends ContinuationImpl
{
    public boolean flag;
    public Object result;
    public int label;
    /**
     * Fixed at construction, so every resumption calls resolve on the same service instance.
     */
    public final ScreenService owner;
    
    public SuspendContinuation3(final ScreenService functions, final Continuation completion) {
        super(completion);
        this.owner = functions;
    }
    
    @Override public final Object invokeSuspend(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, false, null, this);
    }
}
