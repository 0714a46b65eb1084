/*
 * Caches one non-null result of a suspend loader and uses a single mutex so that concurrent
 * callers share one load. getOrLoad returns the cached value without locking, or loads it under
 * the lock. collect runs a block under the same lock and adds contextElement, so getOrLoad calls
 * nested inside it load without locking again. reset clears the value under the lock.
 */
package unnamed

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

class CachedLoader(val loader: suspend () -> Any?) {
    @Volatile
    private var isLoadRequest = false

    @Volatile
    private var value: Any? = null

    val mutex = Mutex()
    val contextElement = ContextElement()

    suspend fun getOrLoad(): Any? {
        // A null value counts as not loaded, so a loader that returns null runs again on every
        // call.
        val currentValue = value
        if (currentValue != null) {
            return currentValue
        }
        // Inside collect() the lock is already held, so load without locking again
        if (coroutineContext[ContextElement.Key] != null) {
            value = loader()
            return value
        }
        mutex.withLock {
            isLoadRequest = true
            try {
                // Only load when no other caller stored a value while we waited for the lock
                if (currentValue == value) {
                    value = loader()
                }
            } finally {
                isLoadRequest = false
            }
            return value
        }
    }

    suspend fun collect(block: JobHolder): Any? {
        val previousValue = value
        val lockedByLoad = isLoadRequest
        return withContext(coroutineContext + contextElement) {
            mutex.withLock {
                // If a getOrLoad held the lock when collect started and stored a new value
                // meanwhile, that value is returned and block is not run.
                if (lockedByLoad && previousValue != value) {
                    value
                } else {
                    block.invoke().also { value = it }
                }
            }
        }
    }

    @OptIn(DelicateCoroutinesApi::class)
    fun reset() {
        // When the lock is busy, the clearing waits in a launched coroutine, so reset can return
        // before value becomes null.
        if (mutex.tryLock()) {
            value = null
            mutex.unlock()
        } else {
            GlobalScope.launch {
                mutex.withLock {
                    value = null
                }
            }
        }
    }
}
