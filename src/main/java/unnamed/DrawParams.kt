/*
 * Mutable holder of density, layout direction, canvas and packed size, with value equality.
 * layoutDirection is compared by identity and size through PackedSize.areEqual.
 */
package unnamed

import androidx.compose.ui.unit.Density

class DrawParams {
    var density: Density? = null
    var layoutDirection: LayoutDir? = null
    var canvas: DrawCanvas? = null
    var size: Long = 0L

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawParams) return false

        if (density != other.density) return false
        if (layoutDirection !== other.layoutDirection) return false
        if (canvas != other.canvas) return false
        if (!PackedSize.areEqual(size, other.size)) return false

        return true
    }

    override fun hashCode(): Int {
        // hashCode dereferences density, layoutDirection and canvas with !!, so it throws
        // NullPointerException until all three are set; equals and toString accept nulls.
        var result = density!!.hashCode()
        result = 31 * result + layoutDirection!!.hashCode()
        result = 31 * result + canvas!!.hashCode()
        result = 31 * result + size.hashCode()
        return result
    }

    override fun toString(): String {
        return "DrawParams(density=$density, layoutDirection=$layoutDirection, canvas=$canvas, size=${PackedSize.format(size)})"
    }
}
