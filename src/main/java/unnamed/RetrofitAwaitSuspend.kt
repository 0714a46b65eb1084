/*
 * Wraps one step against a RetrofitCall as a two-argument suspend block. create builds a fresh
 * instance, and invoke starts it with Unit. invokeSuspend is a small state machine on label: at 0
 * it moves to 1 and starts the call, returning COROUTINE_SUSPENDED if the call suspends. On resume
 * at 1 it rethrows a failure or returns the delivered result.
 */
package unnamed

import io.getstream.chat.android.client.call.RetrofitCall
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend block over a [RetrofitCall]: variant 0 reads the result of the wrapped call,
 * any other variant awaits the call.
 */
// invokeSuspend and create keep the runtime's JVM shapes (raw outcome, raw continuation) that Kotlin's view of SuspendLambda does not show.
@Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
class RetrofitAwaitSuspend(
    @JvmField val call: RetrofitCall,
    completion: ContinuationRef?,
    @JvmField val variant: Int,
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first run and 1 once the call has been started. Any other value means resume
     * came without invoke and raises IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * The value argument is ignored. Variant 0 is kept, and every other variant becomes 1.
     */
    override fun create(value: Any?, completion: ContinuationRef): ContinuationRef {
        val variant = this.variant
        val call = this.call
        when (variant) {
            0 -> return RetrofitAwaitSuspend(call, completion, 0)
            else -> return RetrofitAwaitSuspend(call, completion, 1)
        }
    }

    /**
     * Both branches create a fresh instance bound to the given continuation and run it
     * immediately.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val variant = this.variant
        val continuation = completion as ContinuationRef
        when (variant) {
            0 -> return (create(scope, continuation) as RetrofitAwaitSuspend).invokeSuspend(Unit)
            else -> return (create(scope, continuation) as RetrofitAwaitSuspend).invokeSuspend(Unit)
        }
    }

    /**
     * result is the outcome handed in by resume; throwOnFailure rethrows it when it holds a
     * failure.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val variant = this.variant
        val call = this.call
        when (variant) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(outcome)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    val networkCall = call.call
                    // label is set before the call so that a later resume takes the label 1 branch
                    // instead of starting the call again.
                    this.label = 1
                    outcome = RetrofitCall.`access$getResult`(call, networkCall, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(outcome)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    // Same step order as variant 0, but the call is awaited directly.
                    this.label = 1
                    outcome = call.await(this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
