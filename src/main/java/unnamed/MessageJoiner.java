package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** A merged helper class; its Koin members hand on to KoinBindings. */
public final class MessageJoiner {
    private MessageJoiner() {
    }

    public static void register(BeanDefinition definition, ModuleBuilder module) { KoinBindings.register(definition, module); }

    public static void addFactory(BeanDefinition definition, ModuleBuilder module) { KoinBindings.register(definition, module); }

    public static void addSecondaryType(Object classFactory, Class type, List types, BeanDefinition definition) { KoinBindings.bind(classFactory, type, types, definition); }

    public static void collectAnnotated(Object classFactory, Class type, List types, BeanDefinition definition) { KoinBindings.bind(classFactory, type, types, definition); }

    public static void bindType(Object classFactory, Class type, List types, BeanDefinition definition) { KoinBindings.bind(classFactory, type, types, definition); }

    /** The parts' texts one after another ("null" for a null part), as string templates join them. */
    public static String join(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) text.append(part);
        return text.toString();
    }
}
