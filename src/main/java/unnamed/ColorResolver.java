package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** A merged helper class; its Koin members hand on to KoinBindings. */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static void register(BeanDefinition definition, ModuleBuilder module) { KoinBindings.register(definition, module); }

    public static void bindType(Object classFactory, Class type, List types, BeanDefinition definition) { KoinBindings.bind(classFactory, type, types, definition); }
}
