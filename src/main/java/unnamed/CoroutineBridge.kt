/*
 * Connects a CoroutineJob's writing side to coroutines. closeAndFlush either starts flushAndClose
 * as a new coroutine without suspending, or cancels the job with the given error. writeBytes and
 * drain append to the write buffer and flush after each append. launch and launchScoped start a
 * writer task bound to a Closeable2 channel.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

object CoroutineBridge {
    /**
     * Shared completion continuation for every flush coroutine that closeAndFlush starts.
     */
    val sharedInstance = NoOpContinuation()

    fun CoroutineJob.closeAndFlush(error: Throwable?) {
        if (error == null) {
            // Starts flushAndClose without suspending the caller
            val flush: suspend () -> Any? = this::flushAndClose
            try {
                resumeCancellable(flush.createCoroutineUnintercepted(sharedInstance).intercepted(), Unit)
            } catch (e: Throwable) {
                rethrowDispatchFailure(sharedInstance, e)
            }
            return
        }
        cancel(error)
    }

    suspend fun CoroutineJob.writeBytes(bytes: ByteArray, maxLength: Int) {
        writeBuffer().append(maxLength, bytes)
        flushPending(this)
    }

    suspend fun CoroutineJob.drain(buf: PacketSource) {
        val source: DataSource = buf
        // Loops until the source is exhausted, moving everything currently buffered on each pass
        // and flushing before reading again.
        while (!source.exhausted()) {
            writeBuffer().appendFrom(source, source.buffer().size)
            flushPending(this)
        }
    }

    fun launchScoped(scope: TaskScope, context: CoroutineContext, channel: Closeable2, block: Function2<Any?, Any?, Any?>): BoundPair {
        val job = startJob(scope, context, null, WriterTask(block, channel, null), 2)
        // Registers a completion handler holding the channel, then returns the channel paired with
        // the job.
        job.onCompletion(CloseHandler(8, channel))
        return BoundPair(11, channel, job)
    }

    fun launch(scope: TaskScope, context: CoroutineContext = EmptyCoroutineContext, block: Function2<Any?, Any?, Any?>) =
        launchScoped(scope, context, Closeable2(false), block)
}
