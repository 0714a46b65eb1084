/*
 * Returns a suspend lambda that runs one animation on the receiver. It converts initialVelocity
 * into the state's velocity and publishes the target and a running flag. It then drives the frames
 * through ByteUtils.animate on a new AnimationStateHolder and returns the outcome.
 */
package unnamed

import java.util.concurrent.CancellationException

fun AnimatableValue.suspendingAction(
    initialVelocity: Any?,
    animation: TargetAnimation,
    startTime: Long,
): suspend () -> AnimationOutcome = {
    val context = this.state
    try {
        context.velocity = this.converter.toVector.invoke(initialVelocity)
        val target = animation.targetValue()
        this.targetState.setValue(target)
        this.runningState.setValue(true)
        val variable = context.valueState.getValue()
        val convertedVars =
            Vectors.copy(context.velocity)
        val v = context.frameTimeNanos
        val
            qq = AnimationStateHolder(context.converter, variable, convertedVars, v, Long.MIN_VALUE, context.running)
        val continuePenetrate = ClampFlag(0)
        ByteUtils.animate(qq, animation, startTime, AnimationFrameHandler(this, qq, continuePenetrate, 1))
        // The result is BoundReached only if reached was set on the ClampFlag given to the frame
        // handler; otherwise it is Finished.
        val targetPathDepth: AnimationEndReason =
            if (continuePenetrate.reached) AnimationEndReason.BoundReached else AnimationEndReason.Finished
        this.finishAnimation()
        AnimationOutcome(qq, targetPathDepth)
    } catch (e2: CancellationException) {
        this.finishAnimation()
        throw e2
    }
}
