package unnamed

import android.content.Intent
import android.os.Parcelable
import androidx.core.content.IntentCompat

/** Small helpers under one lowered name: the typed parcelable extra, and the gallery (GalleryComposables). */
object FieldSquarer {
    @JvmStatic
    fun <T : Parcelable> getParcelableExtra(intent: Intent, name: String, type: Class<T>): T? = IntentCompat.getParcelableExtra(intent, name, type)
}
