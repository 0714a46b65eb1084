/*
 * Provides a coroutine scope that can be closed once and runs each request's work under a job tied
 * to both the request and the caller. coroutineContext comes from the lazily built contextHolder,
 * and close completes that context's job. runWithContext runs execute under a per-call job whose
 * cancellation follows the caller's job.
 */
package unnamed

import java.io.Closeable
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext

abstract class ClosableCoroutineScope : CoroutineScope, Closeable {
    /**
     * 0 while open and 1 after close; it changes only through the compare-and-swap at
     * closedOffset.
     */
    @Volatile
    private var closed: Int = 0
    @Volatile
    @JvmField
    var `clientRefCount$internal`: Int = 0

    val ioContext: Lazy<CoroutineContext> = lazy(IoContextFactory(this, 0))

    val contextHolder: Lazy<CoroutineContext> = lazy(IoContextFactory(this, 1))

    abstract suspend fun execute(data: AttachmentFileBinding<*>): Any?

    abstract fun resultHolder(): ResultHolder<Any?>

    companion object {
        @JvmField
        val closedOffset: Long = UnsafeHolder.unsafe.objectFieldOffset(
            ClosableCoroutineScope::class.java.getDeclaredField("closed"))

        // The updater finds the field by its exact name, so renaming clientRefCount$internal
        // breaks class initialization.
        @JvmField
        val clientRefCountUpdater: AtomicIntegerFieldUpdater<ClosableCoroutineScope> =
            AtomicIntegerFieldUpdater.newUpdater(
                ClosableCoroutineScope::class.java,
                "clientRefCount\$internal")
    }

    /**
     * Repeated calls do nothing: only the call that swaps 0 to 1 completes the job, which then
     * waits for its children instead of cancelling them.
     */
    override fun close() {
        // Already closed
        if (!UnsafeHolder.unsafe.compareAndSwapInt(this, closedOffset, 0, 1)) return

        (coroutineContext[Job] as? CompletableJob)?.complete()
    }

    override val coroutineContext: CoroutineContext get() = contextHolder.value

    /**
     * Runs [execute] in a job that is a child of the request's job and
     * is cancelled when the caller's job is cancelled.
     * */
    @OptIn(InternalCoroutinesApi::class)
    suspend fun runWithContext(data: AttachmentFileBinding<*>): Any? {
        val parentJob = data.executionContext as Job
        val callJob = Job(parentJob)
        val context = coroutineContext + callJob + EngineContexts.callCoroutine

        // With onCancelling and invokeImmediately, callJob is cancelled as soon as the caller's
        // job starts cancelling, even if it already has; disposing the handle when callJob
        // completes removes the handler from the caller's job.
        currentCoroutineContext()[Job]?.let { userJob ->
            val cleanupHandle = userJob.invokeOnCompletion(onCancelling = true, invokeImmediately = true) { cause ->
                if (cause != null) callJob.cancel()
            }
            callJob.invokeOnCompletion { cleanupHandle.dispose() }
        }

        return async(context + CallContextElement(context)) {
            execute(data)
        }.await()
    }
}
