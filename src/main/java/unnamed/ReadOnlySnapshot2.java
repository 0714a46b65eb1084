/*
 * Read-only snapshot nested under a parent snapshot. The constructor registers it with the parent
 * through nestedActivated, and dispose unregisters it once. Writes throw, and further nesting
 * creates a sibling under the same parent instead of a child of this one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ReadOnlySnapshot2 extends Snapshot {
    public final Function1 readObserver;
    public final Snapshot parent;

    @Override
    public Function1 getWriteObserver() {
        // No write observer, since writes are rejected.
        return null;
    }

    @Override
    public void nestedActivated() {
        // Nesting is counted on the parent, so activating a nested snapshot directly on this one
        // is unsupported.
        SqlExecutor.unsupported();
        throw null;
    }

    @Override
    public void notifyObjectsInitialized() {
    }

    @Override
    public void recordModified(StateRecord stateRecord) {
        GlobalSnapshot globalSnapshot = ListenerRegistry.globalSnapshot;
        // Any write to a state object while this snapshot is in use throws.
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public Function1 getReadObserver() {
        return readObserver;
    }

    public ReadOnlySnapshot2(long id, ProfileEvent invalidSnapshots, Function1 readObserver, Snapshot parent) {
        super(id, invalidSnapshots);
        this.readObserver = readObserver;
        this.parent = parent;
        // The parent must accept nestedActivated, or construction fails.
        parent.nestedActivated();
    }

    @Override
    public boolean isReadOnly() {
        return true;
    }

    @Override
    public void nestedDeactivated() {
        SqlExecutor.unsupported();
        throw null;
    }

    @Override
    public Snapshot takeNestedSnapshot(Function1 function1) {
        // The new snapshot keeps this id and the invalid set, merges the given read observer with
        // this one, and registers with the same parent.
        return new ReadOnlySnapshot2(this.id, this.invalid, ListenerRegistry.mergeObservers(function1, this.readObserver, true), this.parent);
    }

    @Override
    public void dispose() {
        // Repeated calls do nothing, so the parent is deactivated only once.
        if (this.disposed) {
            return;
        }
        // Pinning is released only when this id differs from the parent's.
        if (this.id != this.parent.getId()) {
            releasePinning();
        }
        // The disposed flag is set after the parent is notified, and pinned state is then released
        // under the registry lock.
        this.parent.nestedDeactivated();
        this.disposed = true;
        synchronized (ListenerRegistry.LOCK) {
            releasePinnedLocked();
        }
    }
}
