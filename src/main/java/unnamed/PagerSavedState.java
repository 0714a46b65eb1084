/*
 * Saved state for a fragment pager that holds the current position and the adapter's parcelable
 * state on top of the base saved state. The parcel constructor reads position and then adapter
 * state after the base class's data, in the same order writeToParcel writes them, so the two must
 * change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PagerSavedState extends SavedStateBase
{
    public static final Parcelable.Creator<PagerSavedState> CREATOR;
    public Parcelable adapterState;
    public ClassLoader classLoader;
    public int position;
    
    static {
        CREATOR = new SavedStateCreator(6);
    }
    
    public PagerSavedState(final Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Falls back to this class's loader when none is given, so the nested adapter state can
        // still be unparcelled.
        if (classLoader == null) {
            classLoader = PagerSavedState.class.getClassLoader();
        }
        this.position = parcel.readInt();
        this.adapterState = parcel.readParcelable(classLoader);
        this.classLoader = classLoader;
    }
    
    public PagerSavedState(final Parcelable parcelable) {
        super(parcelable);
    }
    
    public final String toString() {
        final StringBuilder sb = new StringBuilder("FragmentPager.SavedState{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" position=");
        return ProviderFactory.appendAndClose(this.position, "}", sb);
    }
    
    public final void writeToParcel(final Parcel parcel, final int n) {
        super.writeToParcel(parcel, n);
        parcel.writeInt(this.position);
        parcel.writeParcelable(this.adapterState, n);
    }
}
