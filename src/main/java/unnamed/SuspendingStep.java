package unnamed;

/**
 * Suspended-call frame for StepRunner.execute.
 */
public final class SuspendingStep extends ContinuationFrame {
    public MutableRef continuation;
    public Object result;
    public int stateBits;
    public final StepRunner owner;

    public SuspendingStep(StepRunner owner, ContinuationFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int n = this.stateBits;
        // Marks the sign bit before re-entering execute with this frame.
        this.stateBits = n | Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
