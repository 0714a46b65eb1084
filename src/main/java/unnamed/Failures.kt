package unnamed

/** Thrown failures under the lowered Failures spelling (a merged helper: add your members here). */
object Failures {
    /** A required view missing from an inflated layout (the view bindings). */
    @JvmStatic
    fun missingView(message: String): Nothing = throw NullPointerException(message)
}
