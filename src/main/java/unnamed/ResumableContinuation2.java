/*
 * Continuation frame for the owner's suspending buildProperties call. Its fields keep the locals
 * that survive a suspension: two traits objects, an iterator with its index, and the resume
 * result.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumableContinuation2 extends ContinuationImpl {
    public IdentifyTraits context;
    public IdentifyTraits pending;
    public Iterator iterator;
    public int index;
    public Object result;
    public int stateBits;
    public final CalendarItemStyle owner;

    public ResumableContinuation2(CalendarItemStyle owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int n = this.stateBits;
        // The sign bit flags a resumption. buildProperties is therefore re-entered with null
        // arguments and reads its state from this frame instead.
        this.stateBits = n | Integer.MIN_VALUE;
        return this.owner.buildProperties(null, null, null, null, null, this);
    }
}
