package unnamed

import android.content.Context
import kotlin.math.max

/**
 * Resolves a size whose width and height are both the larger side of the display.
 */
data class ScreenMaxSizeFactory(
    private val context: Context,
) : ConsentCallback {
    override suspend fun create(): ResultHolder {
        val resolution = context.resources.displayMetrics
        // Both sides take the longer edge, e.g. 1080×2400 gives 2400, so rotation never changes
        // the result.
        val maxSize = max(resolution.widthPixels, resolution.heightPixels)
        val broadcaster = Broadcaster(maxSize)
        return ResultHolder(broadcaster, broadcaster)
    }
}
