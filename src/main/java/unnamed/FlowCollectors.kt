package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** A screen's flow handed to onEach on scope while the lifecycle is at least STARTED. */
object FlowCollectors {
    fun <T> collectOnLifecycle(flow: Flow<T>, scope: CoroutineScope, lifecycle: Lifecycle, onEach: (T) -> Any?): Job =
        scope.launch { lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { onEach(it) } } }

    fun <T> collectOnLifecycle(flow: Flow<T>, scope: CoroutineScope, owner: LifecycleOwner, onEach: (T) -> Any?): Job =
        collectOnLifecycle(flow, scope, owner.lifecycle, onEach)

    // The screens' other spellings of the same collection.
    fun <T> collectState(flow: Flow<T>, scope: CoroutineScope, lifecycle: Lifecycle, onEach: (T) -> Any?): Job =
        collectOnLifecycle(flow, scope, lifecycle, onEach)

    fun <T> collectEvents(flow: Flow<T>, scope: CoroutineScope, owner: LifecycleOwner, onEach: (T) -> Any?): Job =
        collectOnLifecycle(flow, scope, owner, onEach)
}

/** [FlowCollectors.collectOnLifecycle] under the CollectionsUtil spelling (the name of other merged helpers too). */
object CollectionsUtil {
    fun <T> collectInLifecycle(flow: Flow<T>, scope: CoroutineScope, lifecycle: Lifecycle, onEach: (T) -> Any?): Job =
        FlowCollectors.collectOnLifecycle(flow, scope, lifecycle, onEach)

    fun <T> collectInOwner(flow: Flow<T>, scope: CoroutineScope, owner: LifecycleOwner, onEach: (T) -> Any?): Job =
        FlowCollectors.collectOnLifecycle(flow, scope, owner, onEach)

    /** ArraysKt's arrayOf for Java callers (an event's products). */
    @JvmStatic
    fun arrayOf(vararg items: Any?): Array<Any?> = Array(items.size) { items[it] }
}
