/*
 * Closeable byte source: read takes a buffer cursor and byte count, returning a long. timeout
 * gives its policy.
 */
package unnamed;

import java.io.Closeable;

public interface Source2 extends Closeable {
    TimeoutPolicy timeout();

    long read(BufferCursor bufferCursor, long byteCount);
}
