package unnamed

import kotlin.coroutines.Continuation

// Spellings of the Kotlin runtime's continuation and suspend-lambda types in the lowered code.
typealias CoroutineContinuation = Continuation<*>
typealias ContinuationHandle = Continuation<*>
typealias SuspendBlock = SuspendLambdaBase
