/*
 * Suspend function object that runs a block on a Subscription2 and emits through the emitter's
 * collector, skipping inputs the optional filter rejects. Atomic inputs run the block in the
 * caller's SyncContextElement context and are emitted after it finishes. Other inputs are split by
 * their criteria into two selections: one goes to the block in the background on the holder's
 * scope, the other is emitted immediately without waiting.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScopedSyncAction(
    private val filter: ((Subscription2) -> Boolean)?,
    private val holder: StartupScope,
    private val block: suspend (Subscription2) -> Unit
) : suspend (SyncEmitter, Subscription2) -> Unit {

    override suspend operator fun invoke(acc: SyncEmitter, input: Subscription2) {
        // A null filter accepts every input; the filter only ever sees a snapshot.
        if (filter != null && filter(input.snapshot()).not()) {
            return
        }

        if (isAtomic(input)) {
            // With no element present, the empty context leaves withContext in the current
            // context.
            val dispatcherCoroutineContext = coroutineContext[SyncContextElement] ?: EmptyCoroutineContext
            withContext(dispatcherCoroutineContext) { block(input) }
            acc.collector.emit(input)
        } else {
            // The first part is handled in the background, the second part is emitted right away
            val (onLocale, androidLocale) = splitByCriteria(input.criteria(), input)
            val androidResult =
                selectFrom(input.snapshot()) { androidLocale }.build()
            val ioResult = selectFrom(input.snapshot()) { onLocale }.build()
            val backgroundScope = holder.scope
            val dispatcherCoroutineContext = coroutineContext[SyncContextElement] ?: EmptyCoroutineContext
            // Launch does not wait, so a failure in the block reaches the scope, not this caller,
            // and emission goes ahead regardless.
            backgroundScope.launch(dispatcherCoroutineContext) {
                block(ioResult)
            }
            acc.collector.emit(androidResult)
        }
    }

}
