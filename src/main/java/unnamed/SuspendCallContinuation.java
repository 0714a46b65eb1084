package unnamed;

/**
 * Continuation frame for TextMatcher.match. It keeps the locals that must survive suspension.
 */
public final class SuspendCallContinuation extends ContinuationFrame {
    public CharSequence text;
    public Object target;
    public MatchIterator iterator;
    public final TextMatcher owner;
    public long position;
    public Object result;
    public int label;

    public SuspendCallContinuation(TextMatcher textMatcher, ContinuationFrame continuation) {
        super(continuation);
        this.owner = textMatcher;
    }

    @Override // unnamed.ContinuationFrame
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this frame as resumed before match is called again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.match(null, 0L, null, this);
    }
}
