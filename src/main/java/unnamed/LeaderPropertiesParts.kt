package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/** The banner of a leader-properties card: its image and link. */
data class LeaderBanner(val imageUrl: String, val link: String)

@Serializable
data class LeaderBannerDto(val imageUrl: String = "", val link: String = "")

/** An ad of a leader-properties card. */
@Serializable
data class LeaderAdDto(val id: String = "", val title: String = "", val price: Int = 0, val imageUrl: String = "")

/** The ad of a new-construction listing card. */
@Serializable
data class AdDto(val id: String = "", val title: String = "", val price: Int = 0, val imageUrl: String = "")

/** The screens' Parcelable arguments read back from a parcel; kind 2: [PropertiesArguments]. */
class ArgumentsParcelCreator(private val kind: Int) : Parcelable.Creator<Any?> {
    override fun createFromParcel(source: Parcel): Any? = when (kind) {
        2 -> PropertiesArguments(source.readString().orEmpty())
        else -> error("ArgumentsParcelCreator kind $kind")
    }

    override fun newArray(size: Int): Array<Any?> = arrayOfNulls(size)
}
