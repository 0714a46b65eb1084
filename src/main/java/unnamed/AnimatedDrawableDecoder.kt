/*
 * Decodes a response into a Drawable with ImageDecoder, then adjusts it for animation. decode runs
 * DecoderTask on an interruptible task, passes the drawable through wrapDrawable and toImage, and
 * reports the BooleanHolder's value as the sampled flag. decodeToDrawable hands the same holder to
 * DecodeHeaderListener.
 */
package unnamed

import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import java.nio.Buffer
import java.nio.ByteBuffer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Decodes a source into a drawable with [ImageDecoder] and applies the animation options to it.
 */
class AnimatedDrawableDecoder(
    val source: ResponseSource,
    val options: DecodeOptions,
    val desiredMimeType: Boolean,
) : ResourceDecoder {

    override suspend fun decode(): DecodeOutcome {
        val sampled = BooleanHolder(0)
        val drawable = runInterruptibleTask(DecoderTask(5, this, sampled)) as Drawable
        val image = toImage(wrapDrawable(drawable))
        return DecodeOutcome(image, sampled.value)
    }

    fun decodeToDrawable(sampled: BooleanHolder): Drawable {
        // The inner source shadows the class property. A non-null ImageSourceFactory result is
        // used directly. Only when it returns null is the whole stream copied into memory.
        ResponseStreamFactory.open(source, desiredMimeType).use { newStream ->
            val source = ImageSourceFactory.create(newStream, options, desiredMimeType = true)
                ?: ImageDecoder.createSource(
                    newStream.openSource().use { bufferedSource ->
                        bufferedSource.request(Long.MAX_VALUE)
                        // request(Long.MAX_VALUE) has already pulled the entire body into the
                        // buffer, so its size is the full byte count for the direct buffer.
                        val byteBuffer = ByteBuffer.allocateDirect(bufferedSource.buffer.size.toInt())
                        // Each read moves bytes out of the Okio buffer until it is empty, which
                        // leaves the ByteBuffer's position at its end.
                        while (!bufferedSource.buffer.exhausted()) bufferedSource.buffer.read(byteBuffer)
                        (byteBuffer as Buffer).flip()
                        // After flip, position is 0 and limit is the byte count, so the decoder
                        // reads the copied bytes from the start.
                        byteBuffer
                    },
                )
            return ImageDecoder.decodeDrawable(source, DecodeHeaderListener(this, sampled, 0))
        }
    }

    /**
     * Drawables that are not AnimatedImageDrawable come back unchanged, with no ScalingDrawable
     * wrapper.
     */
    suspend fun wrapDrawable(drawable: Drawable): Drawable {
        if (drawable !is AnimatedImageDrawable) {
            return drawable
        }
        // -2 leaves the drawable's own repeat count in place.
        if (options.getExtra(AnimationExtras.REPEAT_COUNT) != -2) {
            drawable.repeatCount = options.getExtra(AnimationExtras.REPEAT_COUNT)
        }
        val onStart = options.getExtra(AnimationExtras.ON_ANIMATION_START)
        val onEnd = options.getExtra(AnimationExtras.ON_ANIMATION_END)
        // Callback registration is dispatched to Main.immediate only when at least one callback is
        // set.
        if (onStart != null || onEnd != null) {
            withContext(Dispatchers.Main.immediate, AnimationCallbackTask(drawable, onStart, onEnd))
        }
        return ScalingDrawable(drawable, options.scaling)
    }
}
