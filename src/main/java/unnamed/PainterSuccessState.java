/*
 * Immutable success state that pairs a painter with its image result; equals and hashCode both
 * compare the two fields, so equal pairs hash alike.
 */
package unnamed;

public final class PainterSuccessState extends AppInstanceHolder {
    public final Painter painter;
    public final ImageResult imageResult;

    public PainterSuccessState(Painter painter, ImageResult imageResult) {
        this.painter = painter;
        this.imageResult = imageResult;
    }

    @Override
    public final Painter getPainter() {
        return this.painter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PainterSuccessState) {
            PainterSuccessState painterSuccessState = (PainterSuccessState) obj;
            // A null painter throws NullPointerException here and in hashCode. A null result
            // throws in hashCode, and here too once the painters are equal.
            if (this.painter.equals(painterSuccessState.painter) && this.imageResult.equals(painterSuccessState.imageResult)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The usual 31-multiplier combination: a painter hash of 2 and a result hash of 5 give
        // 2*31+5 = 67.
        return this.imageResult.hashCode() + (this.painter.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Success(painter=" + this.painter + ", result=" + this.imageResult + ')';
    }
}
