package unnamed

import androidx.compose.foundation.Image
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/** Hands lowered Image calls on to the real foundation Image, honouring the defaults mask. */
object ImageComposable {
    @JvmStatic
    fun image(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer) {
        Image(
            painter, contentDescription, modifier ?: Modifier, alignment ?: Alignment.Center, contentScale ?: ContentScale.Fit,
            if (defaults and 0x20 != 0) 1f else alpha, colorFilter,
        )
    }
}

/** Hands lowered Icon calls on to the real material3 Icon, honouring the defaults mask. */
object IconComposables {
    @JvmStatic
    @JvmName("icon")
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) =
        callComposable(composer) {
            Icon(painter, contentDescription, modifier ?: Modifier, if (defaults and 8 != 0) LocalContentColor.current else tint)
        }

    /** The lowered call with the tint as its packed Long (0L with default bit 8: the content colour). */
    @JvmStatic
    @JvmName("iconPacked")
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        icon(painter, contentDescription, modifier, Color(tint.toULong()), composer, changed, defaults)
}

typealias Icons = IconComposables

/** The real ContentScale values under the program's spelling. */
object ContentScales {
    @JvmField val FIT = ContentScale.Fit
    @JvmField val cover = ContentScale.Crop
}

/** The lowered tint colour filter (blend mode 5, SrcIn: the real ColorFilter.tint default). */
fun TintFilter(blendMode: Int, color: Color) = ColorFilter.tint(color)

/** The lowered AndroidImageBitmap(bitmap): the real asImageBitmap. */
fun BitmapImage(bitmap: android.graphics.Bitmap): androidx.compose.ui.graphics.ImageBitmap = bitmap.asImageBitmap()

/** The lowered BitmapPainter(image) (defaults: the whole image, low filter quality). */
object PainterFactory {
    @JvmStatic
    fun bitmapPainter(image: androidx.compose.ui.graphics.ImageBitmap, defaults: Int): Painter =
        androidx.compose.ui.graphics.painter.BitmapPainter(image)
}
