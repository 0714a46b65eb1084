/*
 * Converts packed 2D offsets (x float in the high 32 bits, y float in the low 32 bits) through a
 * pair of anchors, clamps them to a rectangle taken from those anchors, and resolves them to
 * indices through layout.b. clampToBounds feeds mapForward, and offsetToIndex and isInsideBounds
 * pass the mapped result to the layout. Mapping and anchor bounds only apply when the anchors are
 * set and pass i(); otherwise offsets go through unchanged and nm7.e bounds are used. startAnchor
 * starts null, so that fallback holds until a caller assigns it.
 */
package unnamed;

public final class BoundedOffsetMapper {
    public final m79 layout;
    public hx4 startAnchor;
    public hx4 endAnchor;

    public BoundedOffsetMapper(m79 layout, hx4 endAnchor) {
        this.layout = layout;
        this.startAnchor = null;
        this.endAnchor = endAnchor;
    }

    /**
     * Clamps x to [a, c] and y to [b, d] of the chosen bounds. Example: with a=0, b=0, c=100,
     * d=50, an offset packing x=120, y=-5 comes back packing x=100, y=0. A NaN coordinate fails
     * both comparisons and is returned as NaN.
     */
    public final long clampToBounds(long offset) {
        hx4 start = this.startAnchor;
        // Fallback used when startAnchor is null, fails i(), endAnchor is null, or G returns null.
        nm7 bounds = nm7.e;
        
        if (start != null) {
            nm7 anchorBounds = null;
            if (start.i()) {
                hx4 end = this.endAnchor;
                if (end != null) {
                    anchorBounds = end.G(start, true);
                }
            }
            if (anchorBounds != null) {
                bounds = anchorBounds;
            }
        }

        // Shifting then casting to int keeps only the high half, read back as the x float.
        int xBits = (int)(offset >> 32);
        float clampedX;
        
        if (Float.intBitsToFloat(xBits) < bounds.a) {
            clampedX = bounds.a;
        } else if (Float.intBitsToFloat(xBits) > bounds.c) {
            clampedX = bounds.c;
        } else {
            clampedX = Float.intBitsToFloat(xBits);
        }

        // The mask keeps the low half, which is the y float.
        int yBits = (int)(offset & 0xFFFFFFFFL);
        float clampedY;
        
        if (Float.intBitsToFloat(yBits) < bounds.b) {
            clampedY = bounds.b;
        } else if (Float.intBitsToFloat(yBits) > bounds.d) {
            clampedY = bounds.d;
        } else {
            clampedY = Float.intBitsToFloat(yBits);
        }

        // The mask stops a negative y bit pattern from sign-extending over the x half when the two
        // halves are OR-ed together.
        return (long)Float.floatToRawIntBits(clampedX) << 32 | (long)Float.floatToRawIntBits(clampedY) & 0xFFFFFFFFL;
    }

    /**
     * Without clamping, points outside the rectangle still reach mapForward and layout.b.g as
     * given.
     */
    public final int offsetToIndex(long offset, boolean shouldClamp) {
        long targetOffset = mapForward(shouldClamp ? clampToBounds(offset) : offset);
        int lineIndex = layout.b.g(targetOffset);
        return lineIndex;
    }

    /**
     * Always clamps first. b.e(y) picks a line, and the result is true only when x lies
     * inclusively between layout.d and layout.e for that line.
     */
    public final boolean isInsideBounds(long offset) {
        long mappedOffset = mapForward(clampToBounds(offset));
        
        float y = Float.intBitsToFloat((int)(mappedOffset & 0xFFFFFFFFL));
        m79 holder = layout;
        
        int lineIndex = holder.b.e(y);
        float x = Float.intBitsToFloat((int)(mappedOffset >> 32));
        
        return x >= holder.d(lineIndex) && x <= holder.e(lineIndex);
    }

    /**
     * Returns start.E(end, offset) only when both anchors are non-null and both pass i(); in every
     * other case the offset is returned as given.
     */
    public final long mapForward(long offset) {
        hx4 start = startAnchor;
        if (start != null) {
            if (!start.i()) {
                start = null;
            }
            if (start != null) {
                hx4 end = endAnchor;
                if (end != null) {
                    if (!end.i()) {
                        end = null;
                    }
                    if (end != null) {
                        return start.E(end, offset);
                    }
                }
            }
        }
        return offset;
    }

    /**
     * Same guards as mapForward, but the anchors swap roles, giving end.E(start, offset).
     */
    public final long mapBackward(long offset) {
        hx4 start = startAnchor;
        if (start != null) {
            if (!start.i()) {
                start = null;
            }
            if (start != null) {
                hx4 end = endAnchor;
                if (end != null) {
                    if (!end.i()) {
                        end = null;
                    }
                    if (end != null) {
                        return end.E(start, offset);
                    }
                }
            }
        }
        return offset;
    }
}
