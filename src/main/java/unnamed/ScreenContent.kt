package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/** What a screen's scaffold body gets beside its activity: the screen's state (a flow or a snapshot state). */
typealias OptionalValue = Any

/** A screen's snapshot state under the activities' spelling; lowered callers read its value back by cast. */
typealias MutableState<T> = androidx.compose.runtime.MutableState<Any?>

/** Draws a screen: its lowered scaffold body (called with composer and changed flags) in the app's theme. */
@Suppress("UNCHECKED_CAST")
fun ComponentActivity.setScreenContent(key: Int, body: Any) {
    val content = composableLambdaInstance(key, true, body) as @Composable () -> Unit
    setContent { AppTheme { content() } }
}

/** Throws from a lowered `when` over a screen's states that matched none of them. */
object WhenBranchErrors {
    @JvmStatic
    fun noBranchMatched(composer: Composer, key: Int, unused: Boolean): Throwable {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }

    @JvmStatic
    fun invalidGroup(composer: Composer, key: Int, unused: Boolean): Throwable = noBranchMatched(composer, key, unused)

    @JvmStatic
    fun noBranch(composer: Composer, key: Int, unused: Boolean): Throwable = noBranchMatched(composer, key, unused)

    @JvmStatic
    fun invalidBranch(composer: Composer, key: Int, unused: Boolean): Throwable = noBranchMatched(composer, key, unused)
}

typealias GroupErrors = WhenBranchErrors
typealias ComposeErrors = WhenBranchErrors
