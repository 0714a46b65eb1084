package unnamed

/** The lowered tail of an exhaustive `when`: report() throws NoWhenBranchMatchedException. */
object ErrorReporter {
    @JvmStatic fun report(): Nothing = throw NoWhenBranchMatchedException()
    /** A screen's missing argument: logged, and the screen returns without showing anything. */
    @JvmStatic fun fail(message: String) = timber.log.Timber.e(IllegalStateException(message))
}
