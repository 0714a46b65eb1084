/*
 * Snapshot-aware mutable long state. The value lives in a chain of LongStateRecord objects headed
 * by record. Reads resolve the record visible to the current snapshot through
 * ListenerRegistry.readable. Writes take the registry lock to obtain an overwritable record and
 * notify the write afterwards. The value is also exposed boxed through MutableState and written as
 * a long when parcelled.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.MutableState;

public final class MutableLongStateImpl extends StateObjectBase implements Parcelable, SnapshotState, StateObject, MutableState {
    public static final Parcelable.Creator<MutableLongStateImpl> CREATOR = new StateParcelCreator(25);

    public LongStateRecord record;

    public MutableLongStateImpl(long j) {
        // The first record carries the current snapshot's id. Outside the global snapshot, a
        // second record with id 1 and the same initial value is chained behind it.
        Snapshot snapshot = ListenerRegistry.currentSnapshot();
        LongStateRecord firstRecord = new LongStateRecord(snapshot.getId(), j);
        if (!(snapshot instanceof GlobalSnapshot)) {
            firstRecord.next = new LongStateRecord(1L, j);
        }
        this.record = firstRecord;
    }

    @Override
    public final SnapshotPolicy getPolicy() {
        return SnapshotPolicies.DEFAULT;
    }

    @Override
    public final StateRecord getFirstRecord() {
        return this.record;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        // Two writes merge only when both wrote the same long; then the current record is kept.
        // Otherwise null is returned and the merge is left unresolved.
        if (((LongStateRecord) current).value == ((LongStateRecord) applied).value) {
            return current;
        }
        return null;
    }

    @Override
    public final void prependRecord(StateRecord stateRecord) {
        // The snapshot system hands in the new head of the chain, which must be a LongStateRecord
        // or the cast fails.
        this.record = (LongStateRecord) stateRecord;
    }

    @Override
    public final Object getValue() {
        return Long.valueOf(getLongValue());
    }

    public final long getLongValue() {
        return ((LongStateRecord) ListenerRegistry.readable(this.record, this)).value;
    }

    public final void setLongValue(long j) {
        LongStateRecord current = (LongStateRecord) ListenerRegistry.current(this.record);
        // Writing the value that is already current does nothing: no record is obtained and no
        // write is notified.
        if (current.value != j) {
            LongStateRecord first = this.record;
            Snapshot snapshot;
            // The snapshot is chosen and its record written under ListenerRegistry.lock, so both
            // steps see the same chain. notifyWrite runs only after the lock is released.
            synchronized (ListenerRegistry.lock) {
                snapshot = ListenerRegistry.currentSnapshot();
                ((LongStateRecord) ListenerRegistry.overwritableRecord(first, this, snapshot, current)).value = j;
            }
            ListenerRegistry.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final void setValue(Object obj) {
        // Accepts any Number and narrows it to long, so 2.9 becomes 2. A null or non-Number
        // argument fails at the cast.
        setLongValue(((Number) obj).longValue());
    }

    @Override
    public final String toString() {
        // Reads the current record directly rather than through readable, the path getLongValue
        // uses.
        return "MutableLongState(value=" + ((LongStateRecord) ListenerRegistry.current(this.record)).value + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes only the long value to the parcel.
        parcel.writeLong(getLongValue());
    }
}
