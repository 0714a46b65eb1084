/*
 * Builds an encoded sequence from the elements read from source: kind 0 gives a streamed sequence
 * and any other kind a buffered one. toPrimitive wraps loadPrimitive for callers that cannot take
 * IOException. It passes the error message to CoroutineErrors.fail and returns null if that call
 * comes back.
 */
package unnamed;

import java.io.IOException;

public final class SourceFactory implements Encodable, LoadableEncodable {
    public final int kind;
    /**
     * Must be set before either method runs, since a null source throws NullPointerException on
     * readElements.
     */
    public EncodedStreamParser source;

    public SourceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final EncodedPrimitive toPrimitive() {
        switch (this.kind) {
            case 0:
                EncodedPrimitive primitive = null;
                try {
                    primitive = loadPrimitive();
                } catch (IOException e) {
                    CoroutineErrors.fail(e.getMessage());
                }
                return primitive;
            default:
                EncodedPrimitive primitive2 = null;
                try {
                    primitive2 = loadPrimitive();
                } catch (IOException e2) {
                    CoroutineErrors.fail(e2.getMessage());
                }
                return primitive2;
        }
    }

    @Override
    public final EncodedPrimitive loadPrimitive() throws IOException {
        switch (this.kind) {
            case 0:
                return new StreamedSequence(this.source.readElements());
            default:
                BufferedSequence sequence = new BufferedSequence(this.source.readElements());
                sequence.cachedSize = -1;
                return sequence;
        }
    }
}
