package unnamed

import android.graphics.Bitmap
import coil.size.Size

/** Convert an input [Bitmap] to an output [Bitmap]. */
abstract class Transformation {

    /**
     * A key uniquely identifying this [Transformation].
     */
    abstract fun cacheKey(): String

    /**
     * Apply a transformation to [input].
     *
     * @param size The requested size of the image.
     * @param input The current bitmap being transformed.
     * @return the transformed bitmap.
     */
    abstract fun transform(
        input: Bitmap,
        size: Size
    ): Bitmap

    /**
     * Equality and hash depend only on cacheKey, so different subclasses with the same key count
     * as equal.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is Transformation && cacheKey() == other.cacheKey())
    }

    override fun hashCode(): Int {
        return cacheKey().hashCode()
    }

    final override fun toString() = "${this::class.simpleName}(cacheKey=${cacheKey()})"
}
