/*
 * Adapts WindowInsets to Compose PaddingValues, converting each edge's pixel inset to Dp with the
 * held Density. Insets are read on every call, never cached.
 */
package unnamed

@Stable
internal class InsetsPaddingValues(
    private val insets: WindowInsets,
    private val density: Density
) : PaddingValues {
    /**
     * Left and right need the layout direction because the insets may resolve start and end sides.
     */
    override fun calculateLeftPadding(layoutDirection: LayoutDirection) = with(density) {
        insets.getLeft(this, layoutDirection).toDp()
    }

    override fun calculateTopPadding() = with(density) { insets.getTop(this).toDp() }

    override fun calculateRightPadding(layoutDirection: LayoutDirection) = with(density) {
        insets.getRight(this, layoutDirection).toDp()
    }

    override fun calculateBottomPadding() = with(density) { insets.getBottom(this).toDp() }

    /**
     * Equality is by value, so two adapters built from equal insets and density compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InsetsPaddingValues) return false

        return insets == other.insets && density == other.density
    }

    override fun hashCode(): Int {
        var result = insets.hashCode()
        // The factor 31 combines the two hashes over the same fields that equals compares, keeping
        // the two consistent.
        result = 31 * result + density.hashCode()
        return result
    }

    override fun toString() = "InsetsPaddingValues(insets=$insets, density=$density)"
}
