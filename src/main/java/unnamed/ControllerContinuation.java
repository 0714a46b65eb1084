package unnamed;

/**
 * Continuation that keeps the value it resumes with, then calls back into the owner's run with
 * itself.
 */
public final class ControllerContinuation extends xr1 {
    public final ContinuationOwner owner;
    public Object result;
    public int labelBits;
    public int savedInt;

    public ControllerContinuation(ContinuationOwner owner, xr1 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.run(0, this);
    }
}
