/*
 * When invoked, pans the host's transformableState by one offset made from the stored x and y
 * velocity values.
 */
package unnamed

import androidx.compose.foundation.gestures.panBy
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import unnamed.ZoomableImageHost as ComposeHost

class VelocityFlingLambda(
    private val `$this$LaunchedEffect`: ComposeHost,
    private val `$velocityX`: Float,
    private val `$velocityY`: Float
) : suspend (CoroutineScope) -> Unit {

    override suspend fun `invoke`(scope: CoroutineScope) {
        `$this$LaunchedEffect`.transformableState.panBy(Offset(`$velocityX`, `$velocityY`))
    }
}
