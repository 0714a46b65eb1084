/*
 * Performs one scroll action on handler.scroller, chosen by kind: kinds 0 and 2 call update with
 * the stored delay and false or true, and kind 1 scrolls by it at UserInput priority.
 */
package unnamed

class TimedActionCoroutine(
    private val handler: StateViewModel,
    private var delay: Long,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    // Variant whose delta arrives as the invocation argument.
    constructor(handler: StateViewModel) : this(handler, 0L, 3)

    override suspend fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> handler.scroller.update(delay, false)
            1 -> handler.scroller.scroll(ScrollPriority.UserInput, DeltaScrollBlock(delay, null))
            2 -> handler.scroller.update(delay, true)
            else -> {
                // Other kinds overwrite the stored delay with the argument's value and return the
                // call's result.
                delay = (arg as PackedVector).value
                return androidx.compose.foundation.gestures.a.b(handler.scroller, delay)
            }
        }
        return Unit
    }
}
