package unnamed;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.layout.Placeable;

/**
 * Node that draws the content of its painter, scaled by the content scale and positioned by the
 * alignment.
 */
public final class PainterNode extends BaseModifierNode implements DrawingNode, MeasuringNode {

    public ContentPainter painter;

    public ContentAlignment alignment;

    public ContentScaling contentScale;

    public float alpha;

    public TintFilter colorFilter;


    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    /**
     * Returns the painter's size scaled by contentScale to fit srcSize. An empty srcSize gives 0.
     * An unspecified intrinsic size or a non-finite scale factor returns srcSize unchanged. For
     * example, intrinsic 100x50 with factor 2x2 gives 200x100.
     */
    public final long computeScaledSize(long srcSize) {
        if (Sizes.isEmpty(srcSize)) {
            return 0;
        }

        long intrinsicSize = painter.getIntrinsicSize();

        // 9205357640488583168L is the sentinel for an unspecified size
        if (intrinsicSize != 9205357640488583168L) {
            // Non-finite intrinsic dimensions fall back to the source dimensions
            float intrinsicWidth = Sizes.getWidth(intrinsicSize);
            // A non-finite intrinsic dimension takes the matching source dimension, so an
            // intrinsic of infinity x 50 in a 300x200 source is treated as 300x50.
            float width = Float.isInfinite(intrinsicWidth) || Float.isNaN(intrinsicWidth) ? Sizes.getWidth(srcSize) : intrinsicWidth;
            float intrinsicHeight = Sizes.getHeight(intrinsicSize);
            long sourceSize = NodeHelpers.sizeOf(width,
                    Float.isInfinite(intrinsicHeight) || Float.isNaN(intrinsicHeight) ? Sizes.getHeight(srcSize) : intrinsicHeight);

            long intrinsicScaledSize = contentScale.computeScaleFactor(sourceSize, srcSize);
            int scaleFactorMarker = ScaleFactors.marker;

            // Only use the scale factor when both of its components are finite
            float scaledX = Float.intBitsToFloat((int) (intrinsicScaledSize >> 32));
            if (!Float.isInfinite(scaledX) && !Float.isNaN(scaledX)) {
                // The scale factor packs two floats: X in the high 32 bits and Y in the low 32
                // bits.
                float scaledY = Float.intBitsToFloat((int) (0xffffffffL & intrinsicScaledSize));
                if (!Float.isInfinite(scaledY) && !Float.isNaN(scaledY)) {
                    return ScaleMath.times(sourceSize, intrinsicScaledSize);
                }

            }


        }

        // This is the fallback for both the unspecified-size sentinel and a non-finite factor:
        // content is drawn at the source size.
        return srcSize;
    }


    /**
     * Narrows the incoming constraints to what the scaled painter needs. Constraints fixed on both
     * sides, or an unspecified intrinsic size with an unbounded side, are returned untouched.
     */
    public final long scaleConstraints(long constraints) {
        boolean hasFixedWidth = Constraints.hasFixedWidth(constraints);
        boolean hasFixedHeight = Constraints.hasFixedHeight(constraints);

        // If both the width and height are fixed, return with the provided constraints
        if (hasFixedWidth && hasFixedHeight) {
            return constraints;
        }

        boolean hasBoundedWidth = Constraints.hasBoundedWidth(constraints);
        boolean hasBoundedHeight = Constraints.hasBoundedHeight(constraints);

        long intrinsicSize = painter.getIntrinsicSize();

        if (intrinsicSize == 9205357640488583168L) {
            if (hasBoundedWidth && hasBoundedHeight) {
                // With no intrinsic size but both sides bounded, the constraints are rebuilt from
                // the maximum width and height.
                return Constraints.copy(constraints, Constraints.getMaxWidth(constraints), 0,
                        Constraints.getMaxHeight(constraints), 0, 10);
            } else {
                return constraints;
            }
        }

        float constrainedWidth;
        float constrainedHeight;
        // Bounded on both sides with one side fixed: start from the maximum box so the fixed side
        // is kept.
        if (hasBoundedWidth && hasBoundedHeight &&
                (hasFixedWidth || hasFixedHeight)
        ) {
            // With bounded constraints and a fixed side, use the maximum bounds
            constrainedWidth = Constraints.getMaxWidth(constraints);
            constrainedHeight = Constraints.getMaxHeight(constraints);
        } else {
            float intrinsicWidth = Sizes.getWidth(intrinsicSize);
            float intrinsicHeight = Sizes.getHeight(intrinsicSize);

            // Intrinsic width can only be used if it is finite
            if (!Float.isInfinite(intrinsicWidth) && !Float.isNaN(intrinsicWidth)) {
                LayoutDefault widthDefault = LayoutDefaults.DEFAULT;
                // The intrinsic width is clamped into [minWidth, maxWidth]. For example, 500 in
                // [0, 300] gives 300.
                constrainedWidth = Ranges.coerceIn(intrinsicWidth,
                        Constraints.getMinWidth(constraints),
                        Constraints.getMaxWidth(constraints));
            } else {
                // A non-finite intrinsic width falls back to the minimum width.
                constrainedWidth = Constraints.getMinWidth(constraints);
            }

            // Intrinsic height can only be used if it is finite
            if (!Float.isInfinite(intrinsicHeight) && !Float.isNaN(intrinsicHeight)) {
                LayoutDefault heightDefault = LayoutDefaults.DEFAULT;
                constrainedHeight = Ranges.coerceIn(intrinsicHeight,
                        Constraints.getMinHeight(constraints),
                        Constraints.getMaxHeight(constraints));
            } else {
                // A non-finite intrinsic height falls back to the minimum height.
                constrainedHeight = Constraints.getMinHeight(constraints);
            }
        }

        // Scale the width and height by the intrinsic size maintaining the scale
        long scaledSize = computeScaledSize(NodeHelpers.sizeOf(constrainedWidth, constrainedHeight));

        float scaledSizeWidth = Sizes.getWidth(scaledSize);
        float scaledSizeHeight = Sizes.getHeight(scaledSize);

        // The scaled size is rounded to whole pixels, so 199.6 becomes 200, and is then fitted
        // against the incoming constraints.
        return Constraints.copy(constraints,
                ConstraintsFactory.constrainWidth(MathUtils.roundToInt(scaledSizeWidth), constraints), 0,
                ConstraintsFactory.constrainHeight(MathUtils.roundToInt(scaledSizeHeight), constraints), 0, 10);
    }

    /**
     * Every intrinsic method defers to the child when the painter has no intrinsic size. Otherwise
     * the result is never below the child's own value, because of the Math.max.
     */
    @Override
    public final int minIntrinsicWidth(IntrinsicScope intrinsicScope, MeasurableItem measurable, int height) {
        if (painter.getIntrinsicSize() == 9205357640488583168L) {
            return measurable.minIntrinsicWidth(height);
        }

        // Measure the child with the scaled constraints
        int width = measurable.minIntrinsicWidth(
                Constraints.getMaxWidth(
                        this.scaleConstraints(ConstraintsFactory.create(
                                height, 0, 13)
                        )
                )
        );

        // Scale the measured size and keep the larger value
        int constraintHeight = MathUtils.roundToInt(Sizes.getHeight(
                this.computeScaledSize(NodeHelpers.sizeOf(
                        height,
                        width
                ))
        ));

        return Math.max(constraintHeight, width);

    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope intrinsicScope, MeasurableItem measurable, int width) {
        if (painter.getIntrinsicSize() == 9205357640488583168L) {
            return measurable.minIntrinsicHeight(width);
        }

        // Measure the child with the scaled constraints
        int height = measurable.minIntrinsicHeight(
                Constraints.getMaxWidth(this.scaleConstraints(ConstraintsFactory.create(width, 0, 13)))
        );

        // Scale the measured size and keep the larger value
        int constraintWidth = MathUtils.roundToInt(Sizes.getHeight(this.computeScaledSize(NodeHelpers.sizeOf(width, height))));

        return Math.max(constraintWidth, height);

    }

    /**
     * The child is measured under the scaled constraints and placed at its own measured size.
     */
    @Override
    public final MeasureOutcome measure(MeasureScopeHost measureScope, MeasurableItem measurable, long constraints) {

        // Measure the child with the scaled constraints
        Placeable placeable = measurable.measure(this.scaleConstraints(constraints));

        return MeasureScopeHost.layout(measureScope, placeable.width, placeable.height,
                new PlacementAction(placeable, 3)
        );
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicScope, MeasurableItem measurable, int height) {
        if (this.painter.getIntrinsicSize() == 9205357640488583168L) {
            return measurable.maxIntrinsicWidth(height);
        }

        // Measure the child with the scaled constraints
        int width = measurable.maxIntrinsicWidth(
                Constraints.getMaxHeight(this.scaleConstraints(ConstraintsFactory.create(0, height, 7)))
        );

        // Scale the measured size and keep the larger value
        int constraintHeight = MathUtils.roundToInt(Sizes.getWidth(
                this.computeScaledSize(NodeHelpers.sizeOf(width, height))
        ));

        return Math.max(constraintHeight, width);

    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicScope, MeasurableItem measurable, int width) {
        if (this.painter.getIntrinsicSize() == 9205357640488583168L) {
            return measurable.maxIntrinsicHeight(width);
        }

        // Measure the child with the scaled constraints
        int height = measurable.maxIntrinsicHeight(
                Constraints.getMaxHeight(this.scaleConstraints(ConstraintsFactory.create(0, width, 7)))
        );

        // Scale the measured size and keep the larger value
        int constraintWidth = MathUtils.roundToInt(Sizes.getWidth(
                this.computeScaledSize(NodeHelpers.sizeOf(height, width))
        ));

        return Math.max(constraintWidth, height);

    }

    /**
     * The painter draws first, then the alignment offset is undone before the child content draws.
     */
    @Override
    public final void draw(ClosableResource closableResource) {
        DrawParams resource = closableResource.drawParams;

        // Compute the size of the scaled draw content
        long scaledSize = computeScaledSize(resource.getSize());

        LayoutDefault layoutDefault = LayoutDefaults.DEFAULT;
        long translatedSize = alignment.align(
                IntSizes.of(MathUtils.roundToInt(Sizes.getWidth(scaledSize)), MathUtils.roundToInt(Sizes.getHeight(scaledSize))),
                IntSizes.of(
                        MathUtils.roundToInt(Sizes.getWidth(resource.getSize())),
                        MathUtils.roundToInt(Sizes.getHeight(resource.getSize()))
                ),
                closableResource.getLayoutDirection()
        );

        // The alignment result packs integer x in the high 32 bits and y in the low 32 bits.
        float translateX = (int) (translatedSize >> 32);
        float translateY = (int) (translatedSize & 0xffffffffL);

        // Offset the painter by the alignment while it draws
        ((DrawTransform) resource.drawState.transform).translate(translateX, translateY);
        painter.drawInto(closableResource, scaledSize, alpha, colorFilter);



        ((DrawTransform) resource.drawState.transform).translate(-translateX, -translateY);

        // Drawn after the painter, so the child content appears on top of it.
        closableResource.drawContent();

    }
}
