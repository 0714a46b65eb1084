/*
 * Pairs a module builder with a single-instance factory under a custom string form.
 */
package unnamed

data class ProviderBinder(val module: ModuleBuilder, val factory: SingleInstanceFactory) {

    override fun toString(): String = "KoinDefinition(module=$module, factory=$factory)"
}
