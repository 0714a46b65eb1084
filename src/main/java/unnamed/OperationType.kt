package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * The portal's transactions, in the order the code's ordinal switches read them: buy, rent and
 * transfer (traspaso). Handed to the suggest screen as its TRANSACTION extra.
 */
enum class OperationType : Parcelable, SuggestGuidedViewState {
    BUY,
    RENT,
    TRANSFER;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OperationType> {
            override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<OperationType>(size)
        }
    }
}

typealias Transaction = OperationType
typealias TransactionType = OperationType
typealias HomeTransaction = OperationType
