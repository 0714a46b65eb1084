/*
 * Value source whose subscribe behavior is chosen by kind. Kinds 0 to 3 attach a wrapping observer
 * to the source, adding the extra object for kinds 2 and 3. The default schedules the subscription
 * on a scheduler.
 */
package unnamed;

public final class SubscriptionOperator extends ValueSource {
    public final int kind;
    public final Object source;
    public final Object extra;

    /**
     * source and extra are untyped. Their expected types depend on kind, and a mismatch throws
     * ClassCastException on subscribe.
     */
    public SubscriptionOperator(int kind, Object source, Object extra) {
        super();
        this.kind = kind;
        this.source = source;
        this.extra = extra;
    }

    @Override
    public final void subscribe(ValueObserver observer) {
        switch (this.kind) {
            case 0:
                ((CompletionSource) this.source).attachObserver(new IndexedCallback(2, this, observer));
                return;
            case 1:
                ((ValueSource) this.source).attach(new SuspendFunction(this, observer));
                return;
            case 2:
                ((ValueSource) this.source).attach(new TransformObserver(observer, (TransformFunction) this.extra));
                return;
            case 3:
                ((ValueSource) this.source).attach(new ConsumerObserver(observer, (ConsumerCallback) this.extra));
                return;
            default: {
                // The observer receives the wrapper before the task is scheduled. The handle
                // returned by schedule is then placed into the wrapper's slot, so the wrapper
                // holds the scheduled task.
                ScheduledObserver scheduled = new ScheduledObserver(observer, (ValueSource) this.source);
                observer.onAttached(scheduled);
                CancelHandle handle = ((TaskScheduler) this.extra).schedule(scheduled);
                HandleSlots.replace((HandleSlot) scheduled.slot, handle);
                return;
            }
        }
    }
}
