/*
 * Runs one of two suspend actions on source, chosen by kind: kind 0 observes it with a CaseLambda
 * built from the scope and payload, and any other kind executes a CallbackGroup through
 * SqlExecutor.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendLoadLambda(
    private val source: Dispatcher,
    private val payload: ZoomableState,
    private val kind: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 ->
                DispatcherSupport.observe(
                    source,
                    CaseLambda(28, scope, payload)
                )
            else -> {
                val a = step(payload, 0)
                val b = step(payload, 1)
                val d = LambdaContent(17, payload, scope)
                val f = CallbackGroup(
                    a,
                    d,
                    b,
                    null,
                    3
                )
                SqlExecutor.execute(source, f)
            }
        }
    }
}
