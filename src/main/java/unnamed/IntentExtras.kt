package unnamed

import android.content.Intent
import android.os.Parcelable
import androidx.core.content.IntentCompat

/** An intent's Parcelable extra of a class (IntentCompat.getParcelableExtra); null when absent. */
object IntentExtras {
    @JvmStatic
    fun <T : Parcelable> getParcelable(intent: Intent, key: String, clazz: Class<T>): T? = IntentCompat.getParcelableExtra(intent, key, clazz)
}
