package unnamed

/**
 * A layout modifier that vertically scrolls the content.
 */
data class VerticalScrollLayoutModifier(
    val scrollerPosition: ImageLoader,
    val cursorOffset: Int,
    val transformedText: TransformedText,
    val textLayoutResultProvider: () -> Any?
) : MeasureModifier {
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // Keep the width constraints and give the children an unbounded height.
        val HalfElLabels = measurable.measure(
            constraints.copy(
                maxHeight = Int.MAX_VALUE
            )
        )
        // Reported height is clamped to maxHeight. For example, content measured at 900 with
        // maxHeight 600 lays out at 600.
        val RegistrationViewState = HalfElLabels.height.coerceAtMost(constraints.maxHeight)
        return layout(
            HalfElLabels.width,
            RegistrationViewState,
            placementBlock = VerticalScrollPlacement(
                this@VerticalScrollLayoutModifier,
                HalfElLabels,
                RegistrationViewState
            )
        )
    }
}
