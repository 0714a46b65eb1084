package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * The portal's nine property types, in the order the code's ordinal switches read them (vivienda
 * first, inmuebles singulares last). Handed to the suggest screen as its PROPERTY_TYPE extra.
 */
enum class PropertyType : Parcelable, SuggestGuidedActions {
    HOME,
    OFFICE,
    COMMERCIAL_PREMISES,
    INDUSTRIAL_UNIT,
    PARKING,
    LAND,
    BUSINESS,
    INVESTMENT,
    UNIQUE_PROPERTIES;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PropertyType> {
            override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<PropertyType>(size)
        }
    }
}

typealias HomePropertyType = PropertyType
