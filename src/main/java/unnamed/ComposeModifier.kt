package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The real padding, size and background modifiers for Java callers, which cannot call Dp- or Color-mangled names. */
object ModifierCalls {
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun height(modifier: Modifier, height: Float) = modifier.height(height.dp)

    @JvmStatic
    fun width(modifier: Modifier, width: Float) = modifier.width(width.dp)

    @JvmStatic
    fun size(modifier: Modifier, width: Float, height: Float) = modifier.size(width.dp, height.dp)

    @JvmStatic
    @JvmName("background")
    fun background(modifier: Modifier, color: Color, shape: Shape) = modifier.background(color, shape)
}

/**
 * The empty Modifier under the program's spellings: each is the real Modifier companion, read as
 * `X.INSTANCE` / `X.instance` or as a value (Java sees the object itself, a Modifier that hands every
 * call on to the real empty Modifier).
 */
object EmptyModifier : Modifier by Modifier {
    val INSTANCE: Modifier get() = Modifier
    @JvmField val instance: Modifier = Modifier
}

object ModifierCompanion : Modifier by Modifier {
    val INSTANCE: Modifier get() = Modifier
    @JvmField val instance: Modifier = Modifier
}

typealias BaseModifier = EmptyModifier
typealias EmptyUiModifier = EmptyModifier
typealias ModifierRoot = EmptyModifier
