/*
 * Buffers request and response text and writes each to the logger at most once. Compare-and-swap
 * flags guard the two flushes. Request flush completion on requestChannel gates the response flush
 * and logLine, so request text is logged first.
 */
package unnamed

class HttpLogger(
    val logger: Logger3
) {

    val requestLog = StringBuilder()
    val responseLog = StringBuilder()

    val requestChannel = LimbUtils.newSignal()
    val responseChannel = LimbUtils.newSignal()

    @Volatile
    private var requestLogged: Int = 0

    @Volatile
    private var responseLogged: Int = 0

    fun flushRequest() {
        val monitor = requestChannel
        // The swap from 0 to 1 succeeds for exactly one caller, and every later call returns
        // without logging.
        if (!UnsafeHolder.UNSAFE.compareAndSwapInt(
                this,
                requestLoggedOffset, 0, 1)) {
            return
        }
        try {
            val s = requestLog.trim().toString()
            // A buffer that trims to nothing is not logged.
            if (s.length > 0) {
                logger.log(s)
            }
        } finally {
            // This runs in finally, so waiters resume even if logging throws.
            monitor.markComplete()
        }
    }

    suspend fun flushResponse() {
        if (!UnsafeHolder.UNSAFE.compareAndSwapInt(
                this,
                responseLoggedOffset, 0, 1)) {
            return
        }
        requestChannel.awaitCompletion()

        val s = responseLog.trim().toString()
        if (s.length > 0) {
            logger.log(s)
        }
    }

    fun appendRequest(s: String) {
        val stripped = s.trim()
        requestLog.append(stripped).append('\n')
    }

    suspend fun appendResponse(k: String) {
        responseChannel.awaitCompletion()
        responseLog.append(k)
    }

    suspend fun logLine(k: String) {
        requestChannel.awaitCompletion()
        val s = k.trim()
        logger.log(s)
    }

    companion object {
        // Field offsets of the volatile flags, used for lock-free compare-and-swap.
        @JvmField
        val requestLoggedOffset: Long =
            UnsafeHolder.UNSAFE.objectFieldOffset(HttpLogger::class.java.getDeclaredField("requestLogged"))

        @JvmField
        val responseLoggedOffset: Long =
            UnsafeHolder.UNSAFE.objectFieldOffset(HttpLogger::class.java.getDeclaredField("responseLogged"))
    }
}
