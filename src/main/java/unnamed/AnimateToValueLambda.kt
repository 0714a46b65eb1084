/*
 * Builds a dk6 scope from the handler and the incoming scope, projects the packed velocity onto
 * the handler's axis, and runs the fling. It then stores in result.a a value built by yt9.a from
 * the adjusted remainder and the prior result.a.
 */
package unnamed

// Runs the fling along the handler's axis and writes the velocity left over back into [result].
internal class AnimateToValueLambda(
    private val handler: GestureHandler,
    private val result: bo7,
    private val velocity: Long,
) : suspend (a68) -> Unit {

    override suspend fun invoke(scope: a68) {
        val reverseScope = dk6(1, handler, scope)
        val flingBehavior = handler.flingBehavior
        val initial = result.a
        val axisVelocity = handler.adjustForDirection(
            if (handler.orientation == kh6.Horizontal) yt9.b(velocity) else yt9.c(velocity)
        )
        // Both the input velocity and the leftover velocity pass through adjustForDirection.
        val remaining = flingBehavior.a(reverseScope, axisVelocity)
        val consumed = handler.adjustForDirection(remaining)
        result.a = if (handler.orientation == kh6.Horizontal) {
            yt9.a(consumed, 0.0F, 2, initial)
        } else {
            yt9.a(0.0F, consumed, 1, initial)
        }
    }
}
