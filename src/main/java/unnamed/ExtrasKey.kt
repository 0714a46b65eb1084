package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable key made of a string and its string extras.
 */
@Parcelize
public data class ExtrasKey(val key: String, private val extras: Map<String, String>) : Parcelable {
    /**
     * The private extras still appear here, and data-class equality and hashing include them as
     * well.
     */
    override fun toString(): String = "Key(key=$key, extras=$extras)"
}
