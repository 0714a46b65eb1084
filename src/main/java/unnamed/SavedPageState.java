/*
 * Saved view state that adds a scroll position and an expanded flag on top of the parent's state.
 * Instances are recreated through an indexed parcel creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedPageState extends SavedStateBase {
    public static final Parcelable.Creator<SavedPageState> CREATOR =
            new IndexedParcelCreator(6);

    public boolean expanded;
    public int scrollPosition;

    public SavedPageState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        // Fields are read after the parent's data and in the same order writeToParcel writes them.
        // Changing either order breaks restoring.
        this.scrollPosition = parcel.readInt();
        this.expanded = parcel.readInt() != 0;
    }

    public SavedPageState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.scrollPosition);
        // The boolean is written as 1 or 0 because the reader treats any non-zero int as true.
        parcel.writeInt(this.expanded ? 1 : 0);
    }
}
