package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** A merged helper class; its Koin members hand on to KoinBindings. */
public final class DefinitionBinder {
    private DefinitionBinder() {
    }

    public static void registerFactory(BeanDefinition definition, ModuleBuilder module) { KoinBindings.register(definition, module); }

    public static void bindSecondaryType(Object classFactory, Class type, List types, BeanDefinition definition) { KoinBindings.bind(classFactory, type, types, definition); }
}
