/*
 * Orders runnables by chaining each enqueued one onto the previous Task, starting from an already
 * completed task, on a backing ExecutorService. execute skips the chain and hands the runnable
 * straight to the executor.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    public final ExecutorService executor;
    public final Object lock = new Object();
    public Task tail = TaskUtils.immediate(null);

    public SerialExecutor(ExecutorService executorService) {
        this.executor = executorService;
    }

    // Chains the runnable after the previously enqueued task.
    public final Task enqueue(Runnable runnable) {
        // The lock makes reading and replacing tail one step, so two concurrent enqueues cannot
        // chain onto the same task.
        synchronized (this.lock) {
            Task next = this.tail.g(this.executor, new RunnableContinuation(13, runnable));
            this.tail = next;
            return next;
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }
}
