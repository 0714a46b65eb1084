package unnamed;

/** A lowered spelling of Koin's KoinDefinition; see {@link KoinDefinition}. */
public final class InterfaceAliasFactory extends KoinDefinition {
    public InterfaceAliasFactory(ModuleBuilder module, Object factory) {
        super(module, factory);
    }
}
