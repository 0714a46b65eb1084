// Constraints, IntSize and Size keep their packed constructors and values internal; lowered measure code reads them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.RulerScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

/** The lowered MeasureScope.layout(scope, width, height, [rulers,] placement). */
object LayoutCalls {
    @JvmStatic
    fun layout(scope: MeasureScope, width: Int, height: Int, placement: Any): MeasureResult =
        scope.layout(width, height) { (placement as Placeable.PlacementScope.() -> Unit)(this) }

    @JvmStatic
    fun layout(scope: MeasureScope, width: Int, height: Int, rulers: Any?, placement: Any): MeasureResult =
        scope.layout(width, height, emptyMap(), rulers as (RulerScope.() -> Unit)?) { (placement as Placeable.PlacementScope.() -> Unit)(this) }
}

/** Packed constraints as the lowered code reads and builds them (bits of `defaults` keep the original value). */
val Constraints.packed: Long get() = value

fun Measurable.measure(constraints: Long): Placeable = measure(Constraints(constraints))

fun Constraints.Companion.minWidth(packed: Long) = Constraints(packed).minWidth
fun Constraints.Companion.maxWidth(packed: Long) = Constraints(packed).maxWidth
fun Constraints.Companion.minHeight(packed: Long) = Constraints(packed).minHeight
fun Constraints.Companion.maxHeight(packed: Long) = Constraints(packed).maxHeight

fun Constraints.Companion.copy(packed: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Long {
    val c = Constraints(packed)
    return c.copy(
        if (defaults and 1 != 0) c.minWidth else minWidth, if (defaults and 2 != 0) c.maxWidth else maxWidth,
        if (defaults and 4 != 0) c.minHeight else minHeight, if (defaults and 8 != 0) c.maxHeight else maxHeight,
    ).value
}

object ConstraintsFactory {
    /** Constraints that fix the size at width x height. */
    @JvmStatic
    fun fixed(width: Int, height: Int, defaults: Int): Long = Constraints.fixed(width, height).value
}

object Ranges {
    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int) = value.coerceIn(min, max)
}

object Rounding {
    @JvmStatic
    fun round(value: Float) = value.roundToInt()
}

/** Packed IntSize and Size values: pack, box (the factory functions) and compare. */
object SizePacking {
    @JvmStatic
    fun pack(width: Int, height: Int): Long = IntSize(width, height).packedValue
}

object FloatPacking {
    @JvmStatic
    fun pack(width: Float, height: Float): Long = Size(width, height).packedValue
}

object IntSizeValue {
    @JvmStatic
    fun equal(first: Long, second: Long) = first == second
}

fun IntSizeValue(packed: Long) = IntSize(packed)

object SizeValue {
    @JvmStatic
    fun equal(first: Long, second: Long) = first == second
}

fun SizeValue(packed: Long) = Size(packed)
