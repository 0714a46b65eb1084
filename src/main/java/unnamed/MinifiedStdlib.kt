package unnamed

// Minified Kotlin standard-library helpers that lowered code calls: each hands on to the stdlib.

/** CollectionsKt.collectionSizeOrDefault: a collection's size, else [default]. */
object l91 {
    @JvmStatic
    fun m(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

/** The throw at the end of an exhaustive when (NoWhenBranchMatchedException). */
object jx2 {
    @JvmStatic
    fun a(): Nothing = throw NoWhenBranchMatchedException()
}

/** MapsKt.mapOf over pairs. */
object pi5 {
    @JvmStatic
    fun <K, V> e(vararg pairs: Pair<K, V>): Map<K, V> = mapOf(*pairs)
}
