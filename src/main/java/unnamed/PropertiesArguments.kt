/*
 * Carries a single API URL between Android components as a Parcelable; writeToParcel stores only
 * that string, and CREATOR is an ArgumentsParcelCreator built with 2.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

public data class PropertiesArguments(
    val apiUrl: String
) : Parcelable {

    public override fun describeContents(): Int = 0

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(apiUrl)
    }

    public companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        public val CREATOR: Parcelable.Creator<PropertiesArguments> =
            ArgumentsParcelCreator(2) as Parcelable.Creator<PropertiesArguments>
    }
}
