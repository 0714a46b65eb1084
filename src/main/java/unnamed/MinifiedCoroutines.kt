package unnamed

import kotlin.coroutines.Continuation

// The Kotlin runtime's minified names as SuspendActionLambda spells them, handed on to the real ones
// (as decisions.md's coroutines lines map them): jz8 = the suspend-lambda base, pu1.COROUTINE_SUSPENDED,
// m10.O = throwOnFailure, fc4.k = coroutineScope.

typealias jz8 = SuspendLambdaBase

object pu1 {
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

object m10 {
    fun O(result: Any?) = ResultChecks.throwOnFailure(result)
}

object fc4 {
    @Suppress("UNCHECKED_CAST")
    fun k(block: Any, completion: Continuation<*>): Any? =
        CoroutineBuilders.coroutineScope(block as Function2<Any?, Any?, Any?>, completion as Continuation<Any?>)
}
