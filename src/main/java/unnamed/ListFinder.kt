package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The merged base of small holders (OwnedContext, UrlRequest). Its companion runs a lowered
 * suspend block (a Function2 of scope and continuation) in a coroutine scope and returns its result.
 */
open class ListFinder {
    /** The URL that a [UrlRequest] carries. */
    open val slug: String get() = ""

    companion object {
        @Suppress("UNCHECKED_CAST")
        suspend fun <T> execute(block: Any): T =
            kotlinx.coroutines.coroutineScope(block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) as T

        suspend fun runScoped(block: Any): Any? = execute<Any?>(block)
    }
}

/** The listing URL handed to the results screen's first load. */
class UrlRequest(override val slug: String) : ListFinder()

/** What gives a context (the application for the results' stores). */
interface ContextOwner {
    val context: Context
}

/** Calls a suspend block from a lowered state machine that passes its own continuation. */
@Suppress("UNCHECKED_CAST")
fun <T> callSuspending(continuation: Continuation<*>, block: suspend () -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<T>)

/**
 * A lowered suspend block: a Function2 of (scope, continuation) as the coroutine builders call it,
 * running [run] with that continuation.
 */
abstract class LoweredSuspendBlock : Function2<Any?, Continuation<Any?>, Any?> {
    abstract suspend fun run(): Any?

    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? = callSuspending(continuation) { run() }
}
