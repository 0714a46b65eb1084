package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Under the cache's mutex, stores the result of [block] when [value] is still the cached value
 * or [force] is set, then returns the cached value.
 */
class MutexWithLockBlock(
    private val cache: CachedLoader,
    private val value: Any?,
    private val force: Boolean,
    private val block: suspend () -> Any?,
) : suspend CoroutineScope.() -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        cache.mutex.lock()
        try {
            // Reload only if no other caller replaced the value this caller saw, unless force is
            // set. This avoids redundant loads.
            if (value == cache.getValue() || force) {
                val newValue = block()
                cache.setValue(newValue)
            }
            // Return the cached value even when block was skipped, so every caller gets the
            // winner's result.
            return cache.getValue()
        } finally {
            cache.mutex.unlock()
        }
    }
}
