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
        suspend fun <T> execute(block: Function2<*, *, *>): T =
            kotlinx.coroutines.coroutineScope(block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) as T

        suspend fun runScoped(block: Function2<*, *, *>): Any? = execute<Any?>(block)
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
