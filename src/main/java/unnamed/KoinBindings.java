package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.dsl.OptionDSLKt;

/**
 * The lowered spellings of Koin's definition options: bind<T>() adds T to the definition's secondary types, and
 * onOptions runs the options block and indexes the secondary types in the module (OptionDSLKt.onOptions).
 */
public final class KoinBindings {
    private KoinBindings() {
    }

    public static void bind(Object classFactory, Class type, List types, BeanDefinition definition) {
        definition.types.add(Reflection.factory.getOrCreateKotlinClass(type));
    }

    public static KoinDefinition onOptions(KoinDefinition definition, Function1 options) {
        KoinInstanceFactory factory = (KoinInstanceFactory) definition.factory;
        OptionDSLKt.onOptions(new org.koin.core.definition.KoinDefinition(definition.module.module, factory.real), real -> {
            options.invoke(factory.definition);
            return Unit.INSTANCE;
        });
        return definition;
    }

    public static void register(BeanDefinition definition, ModuleBuilder module) {
        KoinAdapters.register(definition, module);
    }

    public static String fullName(Object kClass) {
        return org.koin.ext.KClassExtKt.getFullName(KoinAdapters.kClass(kClass));
    }
}
