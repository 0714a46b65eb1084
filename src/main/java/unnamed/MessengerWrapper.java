/*
 * Parcelable holder for a Messenger built from an IBinder. Equality and the hash code both go by
 * the messenger's binder, so two wrappers around the same binder compare equal and hash alike.
 * writeToParcel writes only that binder, as a strong binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

public final class MessengerWrapper implements Parcelable {
    public final Messenger messenger;
    public static final Parcelable.Creator<MessengerWrapper> CREATOR = new ParcelCreator(8);

    public MessengerWrapper(IBinder target) {
        messenger = new Messenger(target);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // An argument that is not a MessengerWrapper makes the cast throw ClassCastException,
        // which is caught and turned into false.
        try {
            return messenger.getBinder().equals(((MessengerWrapper) obj).messenger.getBinder());
        } catch (ClassCastException e) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return messenger.getBinder().hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStrongBinder(messenger.getBinder());
    }
}
