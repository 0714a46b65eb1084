/*
 * Funnels commands through one QueueWorker submitted to a delegate Executor, with the queue's
 * monitor guarding queue, state and runCounter. In states 3 and 4 a command only joins the queue.
 * In any other state it is wrapped and queued, state becomes 2, and the worker is handed to the
 * delegate.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SequentialExecutor implements Executor {
    public static final Logger logger = Logger.getLogger(SequentialExecutor.class.getName());
    public final Executor delegate;
    public final ArrayDeque queue = new ArrayDeque();
    public final QueueWorker workerRunnable;

    public int state = 1;
    public long runCounter = 0;

    public SequentialExecutor(Executor executor) {
        this.workerRunnable = new QueueWorker(this);
        Preconditions.checkNotNull(executor);
        this.delegate = executor;
    }

    @Override
    public final void execute(Runnable command) {
        Preconditions.checkNotNull(command);
        long runCount;
        RunnableWrapper task;
        synchronized (this.queue) {
            int state = this.state;
            // In these states the bare command is added, without a RunnableWrapper, and the
            // delegate is not called.
            if (state == 4 || state == 3) {
                this.queue.add(command);
                return;
            }
            runCount = this.runCounter;
            task = new RunnableWrapper(command, 1);
            this.queue.add(task);
            this.state = 2;
        }
        try {
            // The delegate is called outside the queue lock.
            this.delegate.execute(this.workerRunnable);
        } catch (RuntimeException | Error th2) {
            // Take the task back out if the delegate refused the worker.
            synchronized (this.queue) {
                int state = this.state;
                boolean removed = (state == 1 || state == 2) && this.queue.removeLastOccurrence(task);
                // A RejectedExecutionException is swallowed only when the wrapper could not be
                // taken back out of the queue; any other throwable, or a removed task, is
                // rethrown.
                if (!(th2 instanceof RejectedExecutionException) || removed) {
                    throw th2;
                }
                return;
            }
        }
        if (this.state == 2) {
            synchronized (this.queue) {
                // runCount was read under the first lock, so state moves from 2 to 3 only if the
                // counter has not changed since then.
                if (this.runCounter == runCount && this.state == 2) {
                    this.state = 3;
                }
            }
        }
    }

    @Override
    public final String toString() {
        int n2 = System.identityHashCode(this);
        Executor executor = this.delegate;
        return "SequentialExecutor@" + n2 + "{" + executor + "}";
    }
}
