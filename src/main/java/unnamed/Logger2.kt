package unnamed

import timber.log.Timber

/** The analytics library's logger (Koin bean "analyticsLogger"): its messages go to Timber under the library's tag. */
interface Logger2 {
    companion object {
        private const val TAG = "ExampleTracker"

        @JvmStatic fun log(message: String) = Timber.tag(TAG).d(message)

        @JvmStatic fun debug(message: String) = Timber.tag(TAG).d(message)

        @JvmStatic fun info(message: String) = Timber.tag(TAG).i(message)

        @JvmStatic fun warn(message: String) = Timber.tag(TAG).w(message)

        @JvmStatic fun error(message: String) = Timber.tag(TAG).e(message)
    }
}
