/*
 * A ValueEncoder that adds obj to an EncoderContext as a String when kind is 0, and as a Boolean
 * for any other kind.
 */
package unnamed;

import java.io.IOException;

public final class PrimitiveValueWriter implements ValueEncoder {

    public final int kind;

    public PrimitiveValueWriter(int i) {
        this.kind = i;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // obj must match kind and obj2 must be an EncoderContext; otherwise a cast throws
        // ClassCastException before anything is added.
        switch (this.kind) {
            case 0:
                ((EncoderContext) obj2).addString((String) obj);
                break;
            default:
                ((EncoderContext) obj2).addBoolean((Boolean) obj);
                break;
        }
    }
}
