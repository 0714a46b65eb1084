/*
 * Wraps a response body source so that the end of the body is reported at most once. read passes
 * bytes through from the parent until it returns -1, then marks the source exhausted and calls
 * onComplete with empty headers. close sets the inherited ZERO_OFFSETS flag and calls onComplete
 * with the reader's default trailers only when the body was not read to its end. After close, read
 * fails with an illegal-state error.
 */
package unnamed;

public final class CloseTrackingSource extends BodySource
{
    public boolean exhausted;
    
    public CloseTrackingSource(final ResponseReader reader, final StreamCodec codec) {
        super(reader, codec);
    }
    
    @Override
    public final void close() {
        // A second close returns here, so onComplete is not repeated.
        if (ZERO_OFFSETS) {
            return;
        }
        if (!this.exhausted) {
            this.onComplete(ResponseReader.DEFAULT_TRAILERS);
        }
        ZERO_OFFSETS = true;
    }
    
    @Override
    public final long read(final BufferCursor sink, final long byteCount) {
        sink.getClass();
        // A negative byteCount is rejected before the closed state is checked.
        if (byteCount >= 0L) {
            if (!ZERO_OFFSETS) {
                if (this.exhausted) {
                    return -1L;
                }
                final long count = super.read(sink, byteCount);
                if (count == -1L) {
                    this.exhausted = true;
                    this.onComplete(Headers.EMPTY);
                    return -1L;
                }
                return count;
            }
            else {
                CoroutineErrors.throwIllegalState("closed");
                return 0L;
            }
        }
        else {
            Preconditions.throwIllegalArgument(ConcatHelper.concat(byteCount, "byteCount < 0: "));
            return 0L;
        }
    }
}
