/*
 * Immutable pair of a decoded image and a flag saying whether it was sampled, with equality based
 * on both values.
 */
package unnamed;

public final class DecodeResult {
    public final DecodedImage image;
    public final boolean isSampled;

    public DecodeResult(DecodedImage image, boolean isSampled) {
        super();
        this.image = image;
        this.isSampled = isSampled;
    }

    @Override
    public String toString() {
        return "DecodeResult(image=" + this.image + ", isSampled=" + this.isSampled + ')';
    }

    @Override
    public int hashCode() {
        // The image's hash is multiplied by 31 and the flag's hash is added; for example, image
        // hash 2 and true give 62 + 1231.
        int result = this.image.hashCode() * 31;
        return Boolean.hashCode(this.isSampled) + result;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise both the image and the flag must match.
        if (this != other) {
            if (other instanceof DecodeResult) {
                DecodeResult that = (DecodeResult)other;
                if (this.image.equals(that.image) && this.isSampled == that.isSampled) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
