package unnamed;

/** A merged helper class; its Koin members hand on to KoinBindings (di/DispatchFunction 3's single). */
public final class DefinitionRegistry {
    private DefinitionRegistry() {
    }

    public static SingleInstanceFactory registerSingle(BeanDefinition definition, ModuleBuilder module) { return DefinitionHelpers.registerSingle(definition, module); }
}
