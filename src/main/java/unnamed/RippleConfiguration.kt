/*
 * Ripple color with optional alpha values and value equality: two configurations are equal when
 * color and rippleAlpha both match, and hashCode combines them with a multiplier of 31, using 0
 * for a null rippleAlpha.
 */
package unnamed

class RippleConfiguration(
    val color: PackedColor,
    val rippleAlpha: RippleAlphaValues?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RippleConfiguration) return false

        if (this.color != other.color) return false
        if(rippleAlpha != other.rippleAlpha) return false

        return true
    }

    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + (rippleAlpha?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RippleConfiguration(color=$color, rippleAlpha=$rippleAlpha)"
    }
}
