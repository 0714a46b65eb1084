/*
 * Runnable that launches a coroutine in the binding's coroutine scope and keeps its job handle,
 * unless the task was cancelled first. The coroutine starts UNDISPATCHED, so it begins running on
 * the calling thread inside run.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchTask implements Runnable {
    public final int fromIndex;
    public JobHandle job;
    public final GrantPermissionsBinding scope;
    public boolean isCancelled;
    public final int toIndex;

    public LaunchTask(GrantPermissionsBinding scope, int fromIndex, int toIndex) {
        this.scope = scope;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // If isCancelled is set before run, the launch is skipped and job stays null.
        if (this.isCancelled) {
            return;
        }
        GrantPermissionsBinding binding = this.scope;
        this.job = CoroutineBuilders.launch((CoroutineScope) binding.coroutineScope, null, CoroutineStart.UNDISPATCHED, new LaunchBlock(this, binding, null, 19), 1);
    }
}
