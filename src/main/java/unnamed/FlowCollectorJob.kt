/*
 * Only kind 1 has a body: create rebuilds it and invokeSuspend runs it, while every other kind
 * throws IllegalStateException in both. Kind 1 formats the string in first, calls
 * ServiceApiImpl.fetch with it, number and third, then passes the FetchResult to the
 * RequestHandler in second through handleResult and returns that call's value. invoke builds a
 * fresh instance with create and starts it with invokeSuspend(Unit), so each run gets its own
 * label. The first and third constructors always set kind 1; the second takes kind from its
 * caller.
 */
package unnamed

import java.io.Serializable
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.functions.Function2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Suspend block shared by four coroutine tasks; [kind] selects which one runs
 * and [label] keeps the resume point of the running one.
 */
// invokeSuspend and create keep the runtime's JVM shapes (raw outcome, raw continuation) that Kotlin's view of SuspendLambda does not show.
@Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
class FlowCollectorJob : SuspendLambdaBase, Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label = 0
    val kind: Int
    var first: Any? = null
    var number = 0
    var second: Any? = null
    val third: Any?

    constructor(
        name: String,
        handler: RequestHandler,
        number: Int,
        value: String,
        completion: Continuation<*>
    ) : super(2, completion) {
        kind = 1
        first = name
        second = handler
        this.number = number
        third = value
    }

    constructor(
        first: Any?,
        number: Int,
        second: Serializable?,
        third: Any?,
        completion: Continuation<*>,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.number = number
        this.second = second
        this.third = third
    }

    /** Kind 1 as the results view model builds it: one page of [apiUrl] under the search [searchId]. */
    constructor(
        apiUrl: String,
        adsRepository: AdsRepository,
        page: Int,
        searchId: String,
        additionalParams: Continuation<*>?
    ) : super(2, additionalParams) {
        kind = 1
        first = apiUrl
        second = adsRepository
        number = page
        third = searchId
    }

    /**
     * Copies the kind 1 fields into a new instance bound to the new completion; value is ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val kind = this.kind
        val third = this.third
        return when (kind) {
            1 -> FlowCollectorJob(first as String, second as RequestHandler, number, third as String, completion)
            else -> throw IllegalStateException()
        }
    }

    /**
     * Every branch runs the same steps.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return when (kind) {
            0 -> (create(scope, completion) as FlowCollectorJob).invokeSuspend(Unit)
            1 -> (create(scope, completion) as FlowCollectorJob).invokeSuspend(Unit)
            2 -> (create(scope, completion) as FlowCollectorJob).invokeSuspend(Unit)
            else -> (create(scope, completion) as FlowCollectorJob).invokeSuspend(Unit)
        }
    }

    /**
     * State machine for kind 1. At label 0, a failed result is thrown, then fetch is called. At
     * label 1, the resumed result is taken as the fetch outcome and handleResult is called. At
     * label 2, the resumed value is the final result. Any other label throws.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val third = this.third
        when (kind) {
            1 -> {
                val handler = second as RequestHandler
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                var value = result
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(value)
                            return value
                        }
                        // error throws IllegalStateException, so the return after it is never
                        // reached.
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val name = TextFormatter.format(first as String)
                    val service = handler.service
                    val number = this.number
                    val text = third as String
                    // The label is set before fetch runs, because fetch may suspend and later
                    // resume this object, which must then land in the label 1 branch.
                    this.label = 1
                    value = (service as ServiceApiImpl).fetch(name, number, text, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val fetched = value as FetchResult
                // The same rule holds for handleResult: a resume after it returns its value
                // through the label 2 branch.
                this.label = 2
                value = handler.handleResult(fetched, this)
                // Both branches return value, whether or not it is the suspension marker.
                if (value !== suspended) {
                    return value
                }
                return suspended
            }
            else -> throw IllegalStateException()
        }
    }
}
