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

    constructor(group: CallbackGroup, completion: Continuation<*>) : super(2, completion) {
        kind = 2
        third = group
    }

    /**
     * Each kind gets a fresh instance from the same constructor arguments, so every invocation
     * starts at label 0. Any kind above 2 is rebuilt as kind 3.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val kind = this.kind
        val third = this.third
        return when (kind) {
            0 -> FlowCollectorJob(
                first as Array<ReceiveChannel>, number, second as AtomicInteger, third as Loader, completion, 0
            )
            1 -> FlowCollectorJob(first as String, second as RequestHandler, number, third as String, completion)
            2 -> FlowCollectorJob(third as CallbackGroup, completion)
            else -> FlowCollectorJob(first as ScreenModel, number, second as String, third as String, completion, 3)
        }
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return when (kind) {
            0 -> (create(scope, completion) as FlowCollectorJob).invokeSuspend(Unit)
            1 -> (create(scope, completion) as FlowCollectorJob).invokeSuspend(Unit)
            2 -> (create(scope, completion) as FlowCollectorJob).invokeSuspend(Unit)
            else -> (create(scope, completion) as FlowCollectorJob).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val third = this.third
        when (kind) {
            // Collects channels[number] into the shared loader. alive counts the collectors still
            // running. Every exit path (normal end, failure on start, failure on resume)
            // decrements it exactly once. With three channels, alive starts at 3, and only the
            // third collector to end calls finish(null).
            0 -> {
                val alive = second as AtomicInteger
                val loader = third as Loader
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        if (alive.decrementAndGet() == 0) {
                            loader.finish(null)
                        }
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val channels = first as Array<ReceiveChannel>
                        val index = number
                        val channel = channels[index]
                        val collector = IndexedCollector(loader, index)
                        // Set before collect so that a resume enters the label 1 branch.
                        this.label = 1
                        if (channel.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        if (alive.decrementAndGet() == 0) {
                            loader.finish(null)
                        }
                        throw e
                    }
                }
                // The last collector to finish closes the shared loader
                if (alive.decrementAndGet() == 0) {
                    loader.finish(null)
                }
                return Unit
            }
            // Label 1 waits for fetch and label 2 waits for handleResult. The handleResult value
            // is returned as is.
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
                    this.label = 1
                    value = (service as ServiceApiImpl).fetch(name, number, text, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val fetched = value as FetchResult
                this.label = 2
                value = handler.handleResult(fetched, this)
                if (value !== suspended) {
                    return value
                }
                return suspended
            }
            // This kind keeps its state in number: 0 for a fresh run, 1 after a suspension. label
            // holds the index, which stays 0 here.
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = this.number
                var index = 0
                var outcome: Any? = null
                val iterator: Iterator<*>
                val group: CallbackGroup
                if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    index = this.label
                    iterator = second as Iterator<*>
                    group = first as CallbackGroup
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    group = third as CallbackGroup
                    iterator = group.callbacks.iterator()
                }
                while (true) {
                    if (!iterator.hasNext()) {
                        outcome = Unit
                        break
                    }
                    val function = iterator.next() as Function2<Any?, Any?, Any?>
                    val scope = group.scope
                    // Group and iterator are saved before each call because the callback may
                    // suspend. A resume then continues the same iteration at the next callback.
                    this.first = group
                    this.second = iterator
                    this.label = index
                    this.number = 1
                    if (function.invoke(scope, this) === suspended) {
                        outcome = suspended
                        break
                    }
                }
                return outcome
            }
            else -> {
                // Failures from execute or from refresh go to screen.handleError instead of being
                // thrown, and Unit is returned either way.
                val screen = first as ScreenModel
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                var value = result
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                }
                try {
                    if (label != 0) {
                        ResultChecks.throwOnFailure(value)
                    } else {
                        val repository = screen.repository
                        // number is sent as its decimal text.
                        val id = number.toString()
                        val secondText = second as String
                        val thirdText = third as String
                        this.label = 1
                        val client = repository.client
                        value = client.execute(ApiCallTask(client, id, secondText, thirdText, null, 3), this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    // Only a response accepted by B with "APPLIED" triggers the refresh and the
                    // APPLIED state.
                    if ((value as String).B("APPLIED", false)) {
                        (screen.refresher as Refreshable).refresh()
                        screen.setState(ScreenEvent.APPLIED)
                    }
                } catch (e: Throwable) {
                    screen.handleError(e)
                }
                return Unit
            }
        }
    }
}
