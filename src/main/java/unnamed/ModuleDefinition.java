package unnamed;

/** A lowered spelling of Koin's KoinDefinition; see {@link KoinDefinition}. */
public final class ModuleDefinition extends KoinDefinition {
    public ModuleDefinition(ModuleBuilder module, Object factory) {
        super(module, factory);
    }
}
