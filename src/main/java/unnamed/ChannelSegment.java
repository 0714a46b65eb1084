/*
 * Holds one segment of a channel's slot storage, where slot i keeps its element at index 2*i and
 * its state at 2*i+1 of a single atomic array. cleanup runs for a slot whose waiter is cancelled.
 * It swaps the waiter state for a terminal marker with compare-and-set and clears the element. For
 * cancellation it passes the element to the channel's undelivered-element handler; otherwise it
 * reports the global index to the channel as a cancelled request.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class ChannelSegment extends RefCountedSegment {
    public final Loader channel;
    public final AtomicReferenceArray<Object> states;

    public ChannelSegment(long id, ChannelSegment prev, Loader channel, int pointers) {
        super(id, prev, pointers);
        this.channel = channel;
        // Two entries per slot: element and state.
        this.states = new AtomicReferenceArray<>(ChannelSymbols.SEGMENT_SIZE * 2);
    }

    @Override
    public final int getSegmentSize() {
        return ChannelSymbols.SEGMENT_SIZE;
    }

    // An index offset by the segment size marks a cancellation whose element goes to the undelivered-element handler.
    @Override
    public final void cleanup(final int index, CoroutineContext context) {
        boolean cancel;
        int slot;
        Loader loader = this.channel;
        if (index >= ChannelSymbols.SEGMENT_SIZE) {
            cancel = true;
            slot = index - ChannelSymbols.SEGMENT_SIZE;
        } else {
            cancel = false;
            slot = index;
        }
        // The element is read before the loop so it can still reach the handler after setElement
        // clears it.
        final Object result = this.states.get(slot * 2);
        while (true) {
            Object it = getState(slot);
            boolean isWaiter = it instanceof Waiter;
            // States that hold no waiter are handled here without a compare-and-set.
            if (!(isWaiter ? true : it instanceof BufferWaiter)) {
                if (it == ChannelSymbols.DONE || it == ChannelSymbols.CLOSED) {
                    setElement(slot, null);
                    if (cancel) {
                        loader.getClass();
                        Function1 onUndelivered = loader.onUndeliveredElement;
                        if (onUndelivered != null) {
                            UndeliveredElements.callOnUndelivered(onUndelivered, result, context);
                        }
                    }
                } else if (it == ChannelSymbols.IN_PROGRESS || it == ChannelSymbols.RETRY) {
                    // Transient states: re-read until another thread settles the slot.
                    continue;
                } else {
                    if (it != ChannelSymbols.WAITING && it != ChannelSymbols.POISONED && it != ChannelSymbols.INTERRUPTED) {
                        StateErrors.unexpected(it, "unexpected state: ");
                    }
                }
                break;
            } else {
                // A waiter is replaced by DONE on cancellation or CLOSED otherwise; if the swap
                // fails, the loop re-reads the state.
                if (casState(slot, it, cancel ? ChannelSymbols.DONE : ChannelSymbols.CLOSED)) {
                    setElement(slot, null);
                    // The request flag is the inverse of cancel, so only the CLOSED path notifies
                    // the channel.
                    finishSlot(slot, !cancel);
                    if (cancel) {
                        loader.getClass();
                        Function1 onUndelivered = loader.onUndeliveredElement;
                        if (onUndelivered != null) {
                            UndeliveredElements.callOnUndelivered(onUndelivered, result, context);
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * Returns false only once the stored state differs from the expected one; the loop retries
     * while it still matches.
     */
    public final boolean casState(int index, Object state, Object result) {
        int stateIndex = (index * 2) + 1;
        AtomicReferenceArray<Object> array;
        do {
            array = this.states;
            if (array.compareAndSet(stateIndex, state, result)) {
                return true;
            }
        } while (array.get(stateIndex) == state);
        return false;
    }

    public final Object getState(int i) {
        return this.states.get((i * 2) + 1);
    }

    public final void finishSlot(int i, boolean cancelRequest) {
        if (cancelRequest) {
            // Global index is id * SEGMENT_SIZE + i; with a size of 32, segment 2 slot 5 gives 69.
            this.channel.onCancelledRequest(((long) i) + (this.id * ChannelSymbols.SEGMENT_SIZE));
        }
        incrementAndCheck();
    }

    public final void setElement(int i, Object obj) {
        this.states.set(i * 2, obj);
    }

    public final void setState(int index, Object state) {
        this.states.set((index * 2) + 1, state);
    }
}
