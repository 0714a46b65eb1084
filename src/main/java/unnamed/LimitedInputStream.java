/*
 * Caps how many bytes can be read from a wrapped ByteArrayInputStream. The limit counts down with
 * every byte read or skipped, and once it reaches zero, reads report end of stream even if the
 * underlying stream has more.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream
{

    public LimitedInputStream(ByteArrayInputStream stream, int limit)
    {
        super(stream);
        this.limit = limit;
    }

    @Override
    public final int available() throws IOException
    {
        return Math.min(super.available(), limit);
    }

    @Override
    public final int read() throws IOException
    {
        // At zero or below the underlying stream is not read at all. A -1 from the underlying
        // stream leaves limit unchanged.
        if(limit <= 0)
        {
            return -1;
        }
        int value = super.read();
        if(value >= 0)
        {
            limit = -1 + limit;
        }
        return value;
    }

    @Override
    public final int read(byte buffer[], int offset, int length) throws IOException
    {
        int remaining = limit;
        if(remaining <= 0)
        {
            return -1;
        }
        // The request is shortened to what remains: with limit 3 and length 10, at most 3 bytes
        // are read, and the next call returns -1.
        int count = super.read(buffer, offset, Math.min(length, remaining));
        if(count >= 0)
        {
            limit = limit - count;
        }
        return count;
    }

    @Override
    public final long skip(long n) throws IOException
    {
        // The skip is clamped to limit in long arithmetic before being narrowed back to int.
        long skipped = super.skip(Math.min(n, limit));
        if(skipped >= 0L)
        {
            limit = (int)((long)limit - skipped);
        }
        return skipped;
    }

    /**
     * Public and mutable; holds the number of bytes still allowed through.
     */
    public int limit;
}
