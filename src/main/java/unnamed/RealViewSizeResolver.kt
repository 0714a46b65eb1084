/*
 * Resolves an ImageView's content size, excluding padding, from its layout params or its measured
 * size. awaitSize returns immediately when getSize succeeds. Otherwise it suspends until a
 * pre-draw listener on the view tree observer resumes the continuation. Cancellation hands the
 * observer and listener to a PreDrawCancellation handler.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import kotlinx.coroutines.suspendCancellableCoroutine

class RealViewSizeResolver(view: ImageView) : ViewSizeResolver {

    val view: View = view

    override suspend fun awaitSize(): Size {
        val size = getSize()
        if (size != null) {
            return size
        }
        return suspendCancellableCoroutine { continuation ->
            val viewTreeObserver = view.viewTreeObserver
            val preDrawListener = PreDrawSizeListener(
                this,
                viewTreeObserver,
                continuation
            )
            viewTreeObserver.addOnPreDrawListener(preDrawListener)
            continuation.invokeOnCancellation(
                PreDrawCancellation(
                    this,
                    viewTreeObserver,
                    preDrawListener,
                    3
                )
            )
        }
    }

    /**
     * Width is resolved first, and a null width returns null without resolving height.
     */
    fun getSize(): Size? {
        val layoutParams = view.layoutParams
        val width = resolveSize(
            paramSize = layoutParams?.width ?: -1,
            viewSize = view.width,
            paddingSize = view.paddingLeft + view.paddingRight
        ) ?: return null

        val height = resolveSize(
            paramSize = layoutParams?.height ?: -1,
            viewSize = view.height,
            paddingSize = view.paddingTop + view.paddingBottom
        ) ?: return null

        return Size(width, height)
    }

    /**
     * Equality depends only on the wrapped view; hashCode adds a constant so it stays consistent
     * with this.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is RealViewSizeResolver && view == other.view
    }

    override fun hashCode(): Int {
        return view.hashCode() * 31 +
                true.hashCode()
    }

    override fun toString(): String {
        return "RealViewSizeResolver(view=$view, subtractPadding=true)"
    }

    companion object {
        /**
         * Missing layout params pass -1, which equals MATCH_PARENT and falls through to the
         * measured size. For example, a param of 200 with padding 20 gives 180. MATCH_PARENT with
         * a 300 px view and padding 20 gives 280. A view not yet laid out, with size 0, gives
         * null.
         */
        fun resolveSize(paramSize: Int, viewSize: Int, paddingSize: Int): Dimension? {
            if (paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
                return UndefinedDimension
            }

            var targetSize = paramSize - paddingSize
            if (targetSize > 0) {
                return PixelDimension(targetSize)
            }

            targetSize = viewSize - paddingSize
            if (targetSize > 0) {
                return PixelDimension(targetSize)
            }

            return null
        }
    }
}
