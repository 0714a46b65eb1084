/*
 * Carries an email, an auth token and a provider through a Parcel so they can travel in a Bundle
 * or Intent. writeToParcel and createFromParcel must keep the three strings in the same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

internal data class LinkAccountsArguments(
    val email: String,
    val authToken: String,
    val provider: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeString(authToken)
        dest.writeString(provider)
    }

    companion object CREATOR : Parcelable.Creator<LinkAccountsArguments> {
        /**
         * writeToParcel writes only non-null strings, so the non-null assertions hold for parcels
         * it produced.
         */
        override fun createFromParcel(parcel: Parcel): LinkAccountsArguments = LinkAccountsArguments(
            email = parcel.readString()!!,
            authToken = parcel.readString()!!,
            provider = parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<LinkAccountsArguments?> = arrayOfNulls(size)
    }
}
