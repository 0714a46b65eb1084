/*
 * Reference-counted segment that packs a pointer count and a cleaned-slot count into one volatile
 * int. That int is changed both through an AtomicIntegerFieldUpdater and through Unsafe at the
 * same offset. The segment counts as removed once no pointers remain, every slot is cleaned and a
 * successor exists.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;

import sun.misc.Unsafe;

public abstract class RefCountedSegment extends SegmentBase implements SegmentLike {
    public static final AtomicIntegerFieldUpdater UPDATER = AtomicIntegerFieldUpdater.newUpdater(RefCountedSegment.class, "cleanedAndPointers$volatile");
    public static final long CLEANED_AND_POINTERS_OFFSET;
    // pointer count in the upper bits, cleaned slots in the lower 16 bits
    private volatile int cleanedAndPointers$volatile;
    public final long id;

    static {
        try {
            // The offset lets Unsafe read and compare-and-swap the same field that UPDATER
            // changes; a failed lookup is rethrown unchanged through rethrowUnchecked.
            CLEANED_AND_POINTERS_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(RefCountedSegment.class.getDeclaredField("cleanedAndPointers$volatile"));
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    public RefCountedSegment(long id, RefCountedSegment prev, int pointers) {
        super(prev);
        this.id = id;
        this.cleanedAndPointers$volatile = pointers << 16;
    }

    public abstract int getSegmentSize();

    public abstract void cleanup(int i, CoroutineContext coroutineContext);

    @Override
    public final boolean isRemoved() {
        return UnsafeHolder.UNSAFE.getIntVolatile(this, CLEANED_AND_POINTERS_OFFSET) == getSegmentSize() && getNext() != null;
    }

    public final void incrementAndCheck() {
        // For sizes below 65536, reaching exactly the segment size means zero pointers and all
        // slots cleaned. Unlike isRemoved, no successor is required here.
        if (UPDATER.incrementAndGet(this) == getSegmentSize()) {
            removeSegment();
        }
    }

    public final boolean tryIncPointers() {
        Unsafe unsafe;
        int x;
        do {
            unsafe = UnsafeHolder.UNSAFE;
            x = unsafe.getIntVolatile(this, CLEANED_AND_POINTERS_OFFSET);
            if (x == getSegmentSize() && getNext() != null) {
                return false;
            }
        } while (!unsafe.compareAndSwapInt(this, CLEANED_AND_POINTERS_OFFSET, x, x + 65536));
        return true;
    }

    public final boolean tryRelease() {
        return UPDATER.addAndGet(this, -65536) == getSegmentSize() && getNext() != null;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
