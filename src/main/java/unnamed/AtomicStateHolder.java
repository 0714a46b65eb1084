/*
 * Keeps one current StateNode in a volatile field and replaces it by Unsafe compare-and-swap.
 * enqueue, poll and clearQueue each loop until the current node gives an answer they can return
 * on, installing that node's copy() in between. size reads the node's packed long directly.
 */
package unnamed;

public class AtomicStateHolder {
    private volatile Object _cur$volatile = new StateNode(8, false);

    public static final long stateOffset;

    static {
        try {
            // This offset is used by every Unsafe read and swap below; a failure is rethrown
            // unchecked from class initialisation.
            stateOffset = UnsafeHolder.UNSAFE.objectFieldOffset(AtomicStateHolder.class.getDeclaredField("_cur$volatile"));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final boolean enqueue(Runnable task) {
        while (true) {
            Object cur = UnsafeHolder.UNSAFE.getObjectVolatile(this, stateOffset);
            int result = ((StateNode) cur).enqueue(task);
            // A result of 0 means the node took the task and 2 means the enqueue is refused with
            // false. A result of 1 means the copy is installed and the enqueue is tried again.
            if (result == 0) {
                return true;
            }
            if (result == 1) {
                StateNode newState = ((StateNode) cur).copy();
                do {
                } while (!UnsafeHolder.UNSAFE.compareAndSwapObject(this, stateOffset, cur, newState) && UnsafeHolder.UNSAFE.getObjectVolatile(this, stateOffset) == cur);
            } else if (result == 2) {
                return false;
            }
        }
    }

    public final void clearQueue() {
        while (true) {
            Object cur = UnsafeHolder.UNSAFE.getObjectVolatile(this, stateOffset);
            if (((StateNode) cur).isEmpty()) {
                return;
            }
            Object newState = ((StateNode) cur).copy();
            do {
            } while (!UnsafeHolder.UNSAFE.compareAndSwapObject(this, stateOffset, cur, newState) && UnsafeHolder.UNSAFE.getObjectVolatile(this, stateOffset) == cur);
        }
    }

    public final int size() {
        Object cur = UnsafeHolder.UNSAFE.getObjectVolatile(this, stateOffset);
        // The state word holds the head index in bits 0-29 and the tail index in bits 30-59.
        long state = UnsafeHolder.UNSAFE.getLongVolatile(cur, StateNode.stateFieldOffset);
        // Masking after subtracting keeps the count right across wraparound. Head 5 and tail 8
        // give 3, and head 0x3ffffffe with tail 1 gives (1 - 0x3ffffffe) & 0x3fffffff = 3.
        return 0x3fffffff & (int) ((state & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & state);
    }

    public final Object poll() {
        while (true) {
            Object cur = UnsafeHolder.UNSAFE.getObjectVolatile(this, stateOffset);
            Object deq = ((StateNode) cur).poll();
            if (deq != StateNode.EMPTY_MARKER) {
                return deq;
            }
            Object newState = ((StateNode) cur).copy();
            do {
            } while (!UnsafeHolder.UNSAFE.compareAndSwapObject(this, stateOffset, cur, newState) && UnsafeHolder.UNSAFE.getObjectVolatile(this, stateOffset) == cur);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
