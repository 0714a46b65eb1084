/*
 * Decodes bytes pulled from a ByteReader into chars, using a charset decoder that replaces
 * malformed or unmappable input instead of failing. Bytes are staged in a buffer backed by an
 * array taken from the shared ByteArrayPool, or by a new 8196-byte array when the pool is empty;
 * the buffer starts flipped and empty, so the first decode underflows and triggers a read. read
 * fills a char array in the manner of Reader.read, returning the count or -1 at end of input, and
 * when asked for one char it holds back the second half of a surrogate pair for the next call.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;

public final class StreamCharDecoder {
    public final ByteBuffer byteBuffer;
    public final CharsetDecoder decoder;
    /**
     * Valid only while pendingHigh is set; the next read delivers it before decoding anything new.
     */
    public char pendingChar;
    public boolean pendingHigh;
    public final ByteReader source;

    public StreamCharDecoder(ByteReader source, Charset charset) {
        charset.getClass();
        this.source = source;
        CharsetDecoder charsetDecoderNewDecoder = charset.newDecoder();
        CodingErrorAction codingErrorAction = CodingErrorAction.REPLACE;
        charsetDecoderNewDecoder = charsetDecoderNewDecoder.onMalformedInput(codingErrorAction).onUnmappableCharacter(codingErrorAction);
        charsetDecoderNewDecoder.getClass();
        this.decoder = charsetDecoderNewDecoder;
        ByteArrayPool pool = ByteArrayPool.SHARED;
        byte[] bArr;
        // The pool is locked while its last array is removed, so concurrent constructors never
        // share an array.
        synchronized (pool) {
            ArrayStack arrays = pool.arrays;
            bArr = (byte[]) (arrays.isEmpty() ? null : arrays.removeLast());
            bArr = bArr != null ? bArr : null;
        }
        ByteBuffer byteBufferWrap = ByteBuffer.wrap(bArr == null ? new byte[8196] : bArr);
        byteBufferWrap.getClass();
        this.byteBuffer = byteBufferWrap;
        ((Buffer) this.byteBuffer).flip();
    }

    public final int read(char[] cbuf, int off, int len) {
        try {
            // A zero length returns 0 before the arguments are checked, even when off is out of
            // range.
            if (len == 0) {
                return 0;
            }
            // Requires 0 <= off < cbuf.length, len >= 0 and off + len <= cbuf.length; anything
            // else throws IllegalArgumentException.
            if (off < 0 || off >= cbuf.length || len < 0 || off + len > cbuf.length) {
                throw new IllegalArgumentException(StringUtils2.describe(off, len, "Unexpected arguments: ", ", ", ", ").append(cbuf.length).toString().toString());
            }
            boolean pending = this.pendingHigh;
            int iMax = 0;
            boolean z = true;
            // A held char is written first; if it fills the request, 1 is returned without
            // decoding.
            if (pending) {
                cbuf[off] = this.pendingChar;
                iMax = 1;
                off += iMax;
                len--;
                this.pendingHigh = false;
                if (len == 0) {
                    return 1;
                }
                pending = false;
            }
            if (len == 1) {
                int i;
                if (pending) {
                    this.pendingHigh = false;
                    i = this.pendingChar;
                } else {
                    // read a possible surrogate pair and keep its second half for the next call
                    char[] cArr = new char[2];
                    int i2 = read(cArr, 0, 2);
                    if (i2 == -1) {
                        i = -1;
                    } else if (i2 != 1) {
                        // For example, a character outside the basic plane decodes to two chars:
                        // read(buf, 0, 1) returns the first and the second comes first on the next
                        // call.
                        if (i2 == 2) {
                            this.pendingChar = cArr[1];
                            this.pendingHigh = true;
                            i = cArr[0];
                        } else {
                            TransportContextLoader.throwStateNumber(i2, "Unreachable state: ");
                            return 0;
                        }
                    } else {
                        i = cArr[0];
                    }
                }
                // End of input returns 1 if a held char was already delivered in this call,
                // otherwise -1.
                if (i == -1) {
                    if (iMax != 0) {
                        return iMax;
                    }
                    return -1;
                }
                cbuf[off] = (char) i;
                return iMax + 1;
            }
            // wrap sets the position to off, so slicing rebases it to 0 and the position then
            // counts only the chars written.
            CharBuffer charBufferWrap = CharBuffer.wrap(cbuf, off, len);
            if (charBufferWrap.position() != 0) {
                charBufferWrap = charBufferWrap.slice();
            }
            boolean z2 = false;
            CharsetDecoder charsetDecoder = this.decoder;
            ByteBuffer byteBuffer = this.byteBuffer;
            while (true) {
                // The third argument becomes true only after the source reports end of input, so
                // trailing incomplete bytes are decoded, as replacements, just once.
                CoderResult coderResultDecode = charsetDecoder.decode(byteBuffer, charBufferWrap, z2);
                if (coderResultDecode.isUnderflow()) {
                    // Underflow with room left in the output means more bytes are needed;
                    // underflow during the final pass ends the loop.
                    if (z2 || !charBufferWrap.hasRemaining()) {
                        z = z2;
                        break;
                    }
                    byteBuffer.compact();
                    int readCount;
                    try {
                        int iLimit = byteBuffer.limit();
                        int iPosition = byteBuffer.position();
                        // compact sets the limit to capacity, so this is the free space after the
                        // unread bytes.
                        int i3 = iPosition <= iLimit ? iLimit - iPosition : 0;
                        readCount = this.source.read(byteBuffer.array(), byteBuffer.arrayOffset() + iPosition, i3);
                        // A negative count means end of input and leaves the position unchanged;
                        // flip in the finally block restores read mode either way.
                        if (readCount >= 0) {
                            byteBuffer.position(iPosition + readCount);
                        }
                    } finally {
                        ((Buffer) byteBuffer).flip();
                    }
                    if (readCount >= 0) {
                        readCount = byteBuffer.remaining();
                    }
                    if (readCount < 0) {
                        // End of input with nothing decoded and no bytes left stops at once;
                        // otherwise the decoder runs one last pass with end of input set.
                        if (charBufferWrap.position() == 0 && !byteBuffer.hasRemaining()) {
                            break;
                        }
                        charsetDecoder.reset();
                        z2 = true;
                    }
                } else if (!coderResultDecode.isOverflow()) {
                    coderResultDecode.throwException();
                } else {
                    charBufferWrap.position();
                    z = z2;
                    break;
                }
            }
            // The flag stays true on the early end-of-input break and is set by the final pass, so
            // in both cases the decoder is reset before the next call.
            if (z) {
                charsetDecoder.reset();
            }
            // Returns the decoded chars plus a held char delivered first; with nothing decoded it
            // returns 1 for that held char or -1 at end of input.
            return charBufferWrap.position() != 0 ? iMax + charBufferWrap.position() : (iMax != 0 ? iMax : -1);
        } catch (Throwable thrown) {
            // Errors from the source, including checked ones, propagate to the caller unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    // passes checked exceptions from the source through without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
