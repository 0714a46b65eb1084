package unnamed

/** A lazy's default initializer by index (Defaults.defaultInstance, index 1): it provides nothing. */
class IndexedProvider(@JvmField val index: Int) : () -> Unit {
    override fun invoke() = Unit
}
