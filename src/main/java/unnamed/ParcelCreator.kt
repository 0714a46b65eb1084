package unnamed

import android.os.Parcel
import android.os.Parcelable

/** The Parcelable creators under one lowered name; the kind tells the class (a merged class: add your kinds here). */
class ParcelCreator<T>(private val kind: Int) : Parcelable.Creator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        // The gallery's arguments, read in their write order: code, images, index.
        4 -> PropertyImageGalleryArguments(parcel.readString().orEmpty(), parcel.createStringArrayList().orEmpty(), parcel.readInt())
        else -> error("ParcelCreator kind $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T> = when (kind) {
        4 -> arrayOfNulls<PropertyImageGalleryArguments>(size)
        else -> arrayOfNulls<Any>(size)
    } as Array<T>
}
