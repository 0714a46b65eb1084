package unnamed

// The lowered spellings of Kotlin's list builders: each hands on to the real kotlin.collections function.
object ArrayListFactory {
    @JvmStatic fun <T> listOf(vararg elements: T): List<T> = elements.asList()
    @JvmStatic fun <T> create(vararg elements: T): List<T> = elements.asList()
    @JvmStatic fun <T> ofArray(vararg elements: T): List<T> = elements.asList()
    @JvmStatic fun <T> ofPair(first: T, second: T): List<T> = kotlin.collections.listOf(first, second)
    @JvmStatic fun <T> register(vararg elements: T): List<T> = elements.asList()
    @JvmStatic fun <T> toList(vararg elements: T): List<T> = elements.asList()
    @JvmStatic fun <T> fromArray(vararg elements: T): List<T> = elements.asList()
    @JvmStatic fun <T> arrayListOf(vararg elements: T): ArrayList<T> = kotlin.collections.arrayListOf(*elements)
    @JvmStatic fun <T : Any> listOfNotNull(element: T?): List<T> = kotlin.collections.listOfNotNull(element)
}

object ListUtils {
    @JvmStatic fun <T> singletonList(element: T): List<T> = kotlin.collections.listOf(element)
    @JvmStatic fun <T> listOf(vararg elements: T): List<T> = elements.asList()
}

/** Kotlin's empty list under its minified name. */
@Suppress("ClassName") object as2 { @JvmField val a: List<Nothing> = emptyList() }

/** Kotlin's set builder under its lowered name. */
object SetFactory {
    @JvmStatic fun <T> setOf(element: T): Set<T> = kotlin.collections.setOf(element)
}

/** A new empty ArrayList under the lowered spelling. */
object ListFactory {
    @JvmStatic fun newList(): ArrayList<Any?> = ArrayList()
}
