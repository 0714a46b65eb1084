package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/** Lowered compose helpers under one merged name, each handed on to the adapter of its concept. */
object ComposeHelpers {
    @JvmStatic
    fun <T> applyKeyHash(hash: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) = NodeUpdater.applyKeyHash(hash, composer, value, block)

    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = ComposableLambdas.rememberLambda(key, block, composer)

    /** A loading state's spinner: the real CircularProgressIndicator. */
    @JvmStatic
    fun loading(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        ProgressIndicators.progressIndicator(modifier, composer, changed, defaults)

    @JvmStatic
    fun progressIndicator(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        ProgressIndicators.progressIndicator(modifier, composer, changed, defaults)
}
