package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The real androidx.compose.runtime.Composer under the program's spellings. */
typealias Composer = androidx.compose.runtime.Composer
typealias UiComposer = androidx.compose.runtime.Composer
typealias AppComposer = androidx.compose.runtime.Composer
typealias RuntimeComposer = androidx.compose.runtime.Composer
typealias SlotComposer = androidx.compose.runtime.Composer

/**
 * Runs a real @Composable body from plain (lowered) code with the composer it was handed and
 * returns what the body produced.
 */
@Suppress("UNCHECKED_CAST")
fun <R> callComposable(composer: Composer, body: @Composable () -> R): R {
    var result: Any? = null
    val content: @Composable () -> Unit = { result = body() }
    (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    return result as R
}

/** Hands on to the real composableLambdaInstance (a composable singleton), in the program's argument order. */
fun ComposableLambdaInstance(block: Any, tracked: Boolean, key: Int): ComposableLambda = composableLambdaInstance(key, tracked, block)

/** Hands on to the real composableLambda (the lowered rememberComposableLambda). */
object ComposableLambdas {
    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        composableLambda(composer, key, true, block)
}

/** The real ComposableLambda (a remembered composable lambda) under the program's spellings. */
typealias ComposableContent = ComposableLambda
typealias ComposableBlock = ComposableLambda

/** The lowered `endRestartGroup()?.updateScope(block)`: a restart lambda (composer, changed) set as the scope's block. */
@Suppress("UNCHECKED_CAST")
var androidx.compose.runtime.ScopeUpdateScope.updateBlock: Any
    get() = throw UnsupportedOperationException("updateBlock is set only")
    set(value) = updateScope(value as (Composer, Int) -> Unit)
