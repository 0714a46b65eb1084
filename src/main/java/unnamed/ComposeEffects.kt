/*
 * Forwards effect calls to the real LaunchedEffect through callComposable, casting the untyped
 * block to a suspending CoroutineScope lambda that restarts when its key or keys change.
 */
package unnamed

import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

/** Hands lowered effect calls on to the real LaunchedEffect. */
object Effects {
    /**
     * The composer comes first here but last in launchedEffectTwoKeys, so callers must follow each
     * signature's order.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchedEffect(composer: Composer, key: Any?, block: Any) =
        callComposable(composer) { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchedEffectTwoKeys(key1: Any?, key2: Any?, block: Any, composer: Composer) =
        callComposable(composer) { LaunchedEffect(key1, key2, block as suspend CoroutineScope.() -> Unit) }
}
