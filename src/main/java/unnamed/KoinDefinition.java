package unnamed;

/** The lowered spelling of Koin's KoinDefinition: the module and the instance factory of one definition. */
public class KoinDefinition {
    public final ModuleBuilder module;
    public final Object factory;

    public KoinDefinition(ModuleBuilder module, Object factory) {
        this.module = module;
        this.factory = factory;
    }
}
