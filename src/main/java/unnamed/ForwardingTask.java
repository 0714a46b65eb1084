/*
 * Forwards each batch passed to process unchanged to the inherited perform method and returns its
 * result.
 */
package unnamed;

public final class ForwardingTask extends TaskBase {
    @Override
    public final Object process(BillingParamsBridge encodedBatch) {
        return perform(encodedBatch);
    }

    public ForwardingTask(TaskContext taskContext) {
        super(taskContext);
    }
}
