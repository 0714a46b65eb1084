package unnamed

import android.content.Intent
import android.os.Parcelable
import androidx.core.content.IntentCompat
import timber.log.Timber

/** An intent's Parcelable extra of a class (IntentCompat.getParcelableExtra); null when absent. */
object IntentExtras {
    @JvmStatic
    fun <T : Parcelable> getParcelable(intent: Intent, key: String, clazz: Class<T>): T? = IntentCompat.getParcelableExtra(intent, key, clazz)
}

/** Reports a screen's failure to the log; the caller returns without showing anything. Add members here. */
object ErrorReporter {
    @JvmStatic
    fun fail(message: String) = Timber.e(IllegalStateException(message))
}
