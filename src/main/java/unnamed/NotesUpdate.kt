package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * Opens the property detail for [propertyId] (the extra `property_arguments`): [isPrime] picks the
 * "p" detail path over "i", [index] is the position in the list that opened it and comes back in the
 * detail's result.
 */
data class NotesUpdate(val propertyId: String, val isPrime: Boolean, val index: Int) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(propertyId)
        parcel.writeInt(if (isPrime) 1 else 0)
        parcel.writeInt(index)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotesUpdate> = object : Parcelable.Creator<NotesUpdate> {
            override fun createFromParcel(parcel: Parcel) = NotesUpdate(parcel.readString() ?: "", parcel.readInt() == 1, parcel.readInt())
            override fun newArray(size: Int) = arrayOfNulls<NotesUpdate>(size)
        }
    }
}
