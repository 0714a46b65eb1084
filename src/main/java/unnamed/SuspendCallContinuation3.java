package unnamed;

public final class SuspendCallContinuation3 extends xr1 {

    public final SuspendCaller caller;

    public CallState savedState;

    public SuspendCaller savedCaller;

    public Object result;

    public int label;

    public SuspendCallContinuation3(SuspendCaller caller, xr1 continuation) {
        super(continuation);
        this.caller = caller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.caller.call(null, this);
    }
}
