/*
 * Four-field Parcelable whose parceling code Parcelize generates; apiUrl and locationName may be
 * null.
 */
package unnamed

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
public data class SuggestArguments(
    public val transaction: TransactionType,
    public val propertyType: PropertyType,
    public val apiUrl: String?,
    public val locationName: String?,
) : Parcelable
