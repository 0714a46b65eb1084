/*
 * Resets a stream by closing it with the REFUSED_STREAM error code.
 */
package unnamed;

public final class RefusedStreamError extends StreamTask {

    @Override
    public final void resetStream(StreamChannel stream) {
        stream.close(StreamErrorCode.REFUSED_STREAM, null);
    }
}
