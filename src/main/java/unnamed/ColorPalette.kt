package unnamed

import androidx.compose.ui.graphics.Color

/**
 * One of the app's colour palettes (unnamed/ColorSchemes.java builds a light and a dark one): its colours by
 * slot, as packed ARGB colour values (Java passes compose colours as longs).
 */
class ColorPalette(vararg val slots: Long) {
    fun color(slot: Int) = Color(slots[slot].toULong())

    companion object {
        val TRANSPARENT = Color.Transparent
    }
}

/** The real Color(argb) for Java callers, as its packed value. */
object Colors {
    @JvmStatic
    fun fromLong(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic
    fun fromInt(argb: Int): Long = Color(argb).value.toLong()
}

/** A merged name; for the palettes: the real Color.copy(alpha) on a packed colour. */
object Duration2 {
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
