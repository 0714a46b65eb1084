package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The real androidx.compose.runtime.Composer under the program's spelling. */
typealias Composer = androidx.compose.runtime.Composer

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
        androidx.compose.runtime.internal.composableLambda(composer, key, true, block)

    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = rememberLambda(key, block, composer)

    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = rememberLambda(key, block, composer)
}

/** The lowered `endRestartGroup()?.updateScope(block)`: a restart lambda (composer, changed) set as the scope's block. */
@Suppress("UNCHECKED_CAST")
var androidx.compose.runtime.ScopeUpdateScope.updateBlock: Any
    get() = throw UnsupportedOperationException("updateBlock is set only")
    set(value) = updateScope(value as (Composer, Int) -> Unit)

/*
 * The program's lowered spellings of Composer members, handed on to the real members of the same
 * meaning: groups end as a node (true) or a replace group (false); shouldExecute/shouldRun take the
 * changed bits before the parameters-changed test.
 */
fun Composer.startGroup(key: Int) = startReplaceGroup(key)
fun Composer.end(node: Boolean) = if (node) endNode() else endReplaceGroup()
fun Composer.endGroup(node: Boolean) = end(node)
fun Composer.endGroup() = endRestartGroup()
fun Composer.skipGroup() = skipToGroupEnd()
fun Composer.skipRest() = skipToGroupEnd()
fun Composer.reuseNode() = useNode()
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean) = shouldExecute(parametersChanged, flags)
fun Composer.shouldRun(flags: Int, parametersChanged: Boolean) = shouldExecute(parametersChanged, flags)
fun Composer.changedInt(value: Int) = changed(value)
fun Composer.changedBoolean(value: Boolean) = changed(value)
fun Composer.remembered() = rememberedValue()
fun Composer.nextSlot() = rememberedValue()
fun Composer.updateRemembered(value: Any?) = updateRememberedValue(value)
fun Composer.updateSlot(value: Any?) = updateRememberedValue(value)
fun <T> Composer.current(local: androidx.compose.runtime.CompositionLocal<T>) = consume(local)
fun Composer.defaultsInvalid() = defaultsInvalid
fun Composer.currentCompositionLocalMap() = currentCompositionLocalMap
fun Composer.currentCompositionLocals() = currentCompositionLocalMap
fun Composer.currentLocals() = currentCompositionLocalMap
fun Composer.currentLocalMap() = currentCompositionLocalMap
fun Composer.localMap() = currentCompositionLocalMap
fun Composer.localsMap() = currentCompositionLocalMap
val Composer.compoundKey get() = compoundKeyHash

/** The real Composer.Empty (a never-written slot) under the program's spellings. */
object ComposerEmpty {
    @JvmField val EMPTY: Any = Composer.Empty
    @JvmField val empty: Any = Composer.Empty
    @JvmField val value: Any = Composer.Empty
}

typealias ComposerSentinels = ComposerEmpty
typealias ComposerStatics = ComposerEmpty
typealias SlotMarkers = ComposerEmpty

/** The real updateChangedFlags under the program's spellings. */
object RecomposeHelpers {
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun updateChangedFlags(flags: Int) = androidx.compose.runtime.updateChangedFlags(flags)
}

object ClassNameFormatter {
    @JvmStatic
    fun updateChangedFlags(flags: Int) = RecomposeHelpers.updateChangedFlags(flags)
}

fun adjustFlags(flags: Int) = RecomposeHelpers.updateChangedFlags(flags)

/** The lowered rememberComposableLambda under the program's other spellings. */
fun keyedLambda(key: Int, block: Any, composer: Composer): ComposableLambda = ComposableLambdas.rememberLambda(key, block, composer)

object ByteUtils {
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = ComposableLambdas.rememberLambda(key, block, composer)
}

/** The lowered Composer.apply(value, block) with an untyped node block (Utils.updateOnce/updateIfChanged): the real apply. */
@Suppress("UNCHECKED_CAST")
fun Composer.apply(value: Any?, block: Function2<*, *, *>) = apply(value, block as Any?.(Any?) -> Unit)
