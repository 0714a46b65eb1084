/*
 * Parcelable bundle of a property code, its image strings and the selected index; writeToParcel
 * writes them in that order, and the reader behind CREATOR has to follow the same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

public data class PropertyImageGalleryArguments(
    val propertyCode: String,
    val propertyImagesList: List<String>,
    val selectedIndex: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(propertyCode)
        parcel.writeStringList(propertyImagesList)
        parcel.writeInt(selectedIndex)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<PropertyImageGalleryArguments> = ParcelCreator(
            4,
        )
    }
}
