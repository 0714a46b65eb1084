package unnamed

/** The lowered spellings of a Result: the companion the lowered code reads, and a failure holding its throwable. */
object OutcomeCompanion

object Outcome {
    @JvmField val Companion = OutcomeCompanion
}

class OutcomeFailure(@JvmField val exception: Throwable)

/** The lowered argument checks: a failed check throws IllegalArgumentException with the message. */
object Checks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

/** The lowered spellings of the Kotlin array helpers. */
object ArrayUtils {
    @JvmStatic fun <T> toSet(elements: Array<out T>): Set<T> = elements.toSet()
    @JvmStatic fun <T> first(elements: Array<out T>): T = elements.first()
    @JvmStatic fun <T> contains(element: T, elements: Array<out T>): Boolean = element in elements
}
