/*
 * Continuation frame for a suspending TextMatcher.match call, holding the call's locals across
 * suspension. On resume it stores the result, sets the sign bit of label, and calls match again
 * with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation extends ContinuationImpl {
    public CharSequence text;
    public Object target;
    public MatchIterator iterator;
    public final TextMatcher owner;
    public long position;
    public Object result;
    public int label;

    public SuspendCallContinuation(TextMatcher textMatcher, Continuation continuation) {
        super(continuation);
        this.owner = textMatcher;
    }

    @Override // unnamed.ContinuationFrame
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as resumed for match, which is given placeholder arguments
        // alongside the frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.match(null, 0L, null, this);
    }
}
