/*
 * Immutable value holding a fling's initial velocity, distance and duration. Equality, hashing and
 * the string form all cover all three fields.
 */
package unnamed;

public final class FlingInfo {
    public final float distance;
    public final long duration;
    public final float initialVelocity;

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlingInfo)) {
            return false;
        }
        FlingInfo flingInfo = (FlingInfo) obj;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.initialVelocity, flingInfo.initialVelocity) != 0 || Float.compare(this.distance, flingInfo.distance) != 0) {
            return false;
        }
        return this.duration == flingInfo.duration;
    }

    @Override
    public final int hashCode() {
        // Velocity's hash is scaled by 31 before distance is folded in, and the duration hash is
        // added last.
        int hash = HashCodes.addFloat(Float.hashCode(this.initialVelocity) * 31, this.distance, 31);
        return Long.hashCode(this.duration) + hash;
    }

    @Override
    public final String toString() {
        return "FlingInfo(initialVelocity=" + this.initialVelocity + ", distance=" + this.distance + ", duration=" + this.duration + ")";
    }
}
