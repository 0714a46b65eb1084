package app.daltatix.common

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Sends each Timber message to Crashlytics' log, and the throwable, when there is one, as a
 * non-fatal report.
 */
class CrashlyticsTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Nothing is reported before Firebase is set up.
        val crashlytics = try { FirebaseCrashlytics.getInstance() } catch (e: IllegalStateException) { return }
        crashlytics.log(message)
        t?.let { crashlytics.recordException(it) }
    }
}
