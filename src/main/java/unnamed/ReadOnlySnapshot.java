/*
 * Read-only snapshot that passes reads to readObserver, has no write observer and throws
 * IllegalStateException on every recordModified call. nestedCount starts at 1 for the snapshot
 * itself: nestedActivated raises it, nestedDeactivated lowers it, and closeAndRelease runs when it
 * reaches zero. dispose gives up that own count, then releases pinned state under
 * ListenerRegistry.lock.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ReadOnlySnapshot extends StateSnapshot {
    public final Function1 readObserver;
    public int nestedCount;

    public ReadOnlySnapshot(long id, ProfileEvent invalid, Function1 readObserver) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.nestedCount = 1;
    }

    @Override
    public final void dispose() {
        // The disposed flag stops a second dispose from lowering nestedCount again.
        if (this.disposed) {
            return;
        }
        nestedDeactivated();
        this.disposed = true;
        synchronized (ListenerRegistry.lock) {
            releasePinned();
        }
    }

    @Override
    public final Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final Function1 getWriteObserver() {
        return null;
    }

    @Override
    public final void nestedActivated() {
        this.nestedCount++;
    }

    @Override
    public final void nestedDeactivated() {
        int i = this.nestedCount - 1;
        this.nestedCount = i;
        if (i == 0) {
            closeAndRelease();
        }
    }

    @Override
    public final void notifyObjectsInitialized() {
    }

    @Override
    public final void recordModified(StateObject state) {
        SnapshotThreadLocal threadSnapshot = ListenerRegistry.threadSnapshot;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final StateSnapshot takeNestedSnapshot(Function1 function1) {
        ListenerRegistry.validateOpen(this);
        // Fails unless this snapshot is still open, then builds a child with the same id and
        // invalid set and passes this snapshot along; the child's read observer comes from
        // function1 and readObserver together.
        return new ReadOnlySnapshot2(this.id, this.invalid, ListenerRegistry.mergedReadObserver(function1, this.readObserver, true), this);
    }
}
