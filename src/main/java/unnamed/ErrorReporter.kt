package unnamed

/** The lowered tail of an exhaustive `when`: report() throws NoWhenBranchMatchedException. */
object ErrorReporter {
    @JvmStatic fun report(): Nothing = throw NoWhenBranchMatchedException()
}
