/*
 * Holds the suspended state of DataLoader.load between resumptions. invokeSuspend stores the
 * resumed result, sets the sign bit of stateBits, then calls load again with a null first argument
 * and this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadContinuation extends ContinuationImpl
{
    public DataSource state;
    public Object result;
    public int stateBits;
    
    public LoadContinuation(final Continuation continuation) {
        super(continuation);
    }
    
    @Override public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return DataLoader.load(null, this);
    }
}
