/*
 * Wraps a Bundle as a Parcelable whose parcel form is a header-framed block with the bundle stored
 * as field 1.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleParcel extends ParcelableBase {
    public static final Parcelable.Creator<BundleParcel> CREATOR = new ParcelCreator(7);
    public final Bundle bundle;

    public BundleParcel(Bundle bundle) {
        super(0);
        this.bundle = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Bundle bundle = this.bundle;
        // finishHeader needs the position returned here, so the bundle must be written between the
        // two calls.
        int header = ListFinder.beginHeader(parcel, 20293);
        ListFinder.writeBundle(parcel, 1, bundle);
        ListFinder.finishHeader(parcel, header);
    }
}
