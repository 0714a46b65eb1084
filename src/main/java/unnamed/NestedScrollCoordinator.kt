/*
 * Passes post-fling and pre-fling velocities to an attached parent scroll node, and returns a
 * coroutine scope looked up at each call.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class NestedScrollCoordinator {
    var parentScope: ScrollParentNode? = null
    var fallbackScope: ScrollParentNode? = null
    var dispatcher: CoroutineScope? = null
    /**
     * The default lambda reads dispatcher at each call, so a later assignment to dispatcher takes
     * effect without resetting scopeFactory.
     */
    var scopeFactory: () -> CoroutineScope? = { dispatcher }

    suspend fun dispatchScroll(consumed: Long, available: Long): ScrollVelocity {
        // findParent is used only while parentScope is attached; with no parent found, post-fling
        // goes to fallbackScope, and with neither the result is 0.
        val offset = if (parentScope?.isAttached == true) {
            ScrollNodes.findParent(parentScope!!)
        } else null

        return ScrollVelocity(
            if (offset == null) {
                fallbackScope?.dispatchPostFling(consumed, available)?.packedValue ?: 0L
            } else {
                offset.dispatchPostFling(consumed, available).packedValue
            }
        )
    }

    suspend fun dispatchFling(available: Long): ScrollVelocity {
        val offset = if (parentScope?.isAttached == true) {
            ScrollNodes.findParent(parentScope!!)
        } else null

        // Pre-fling has no fallback: without an attached parent it reports 0.
        return ScrollVelocity(
            offset?.dispatchPreFling(available)?.packedValue ?: 0L
        )
    }

    fun requireNestedScope(): CoroutineScope {
        return scopeFactory()
            ?: error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }
}
