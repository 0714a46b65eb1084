/*
 * Registers a BeanDefinition into a ModuleBuilder through KoinAdapters.register, then either wraps
 * the result, drops it, or returns a qualifier for the next definition. Four wrapper types come
 * back: SingleInstanceFactory, SingleInstanceProvider, SingletonFactory and ProviderHolder. The
 * name-taking methods register first and only then build an InstanceQualifier from the given name,
 * so that qualifier belongs to whatever is declared after the call. Many methods forward to
 * singleInstance or named, so a change to either of those two reaches every alias. Two further
 * helpers pass a Compose key hash to NodeUpdater and build an IllegalStateException.
 */
package unnamed;

import unnamed.lowered.ProviderHolder;

/**
 * A merged helper class. Its Koin members are the lowered module definitions' outlined tails of single { } /
 * factory { } / viewModel { }: the definition goes into the module (KoinAdapters.register); the named variants
 * return the qualifier of the next definition, named(name).
 */
public final class DefinitionHelpers {
    /**
     * The constructor is private and the class has only static members, so it cannot be
     * instantiated from outside.
     */
    private DefinitionHelpers() {
    }

    /**
     * Registration happens before wrapping, and the wrapper receives whatever
     * KoinAdapters.register returns. createHolder and registerSingle land here, and so does
     * DefinitionRegistry.registerSingle through them.
     */
    public static SingleInstanceFactory singleInstance(BeanDefinition definition, ModuleBuilder module) {
        return new SingleInstanceFactory(KoinAdapters.register(definition, module));
    }

    public static SingleInstanceFactory createHolder(BeanDefinition definition, ModuleBuilder module) {
        return singleInstance(definition, module);
    }

    public static SingleInstanceFactory registerSingle(BeanDefinition definition, ModuleBuilder module) {
        return singleInstance(definition, module);
    }

    public static SingleInstanceProvider createSingle(BeanDefinition definition, ModuleBuilder module) {
        return new SingleInstanceProvider(KoinAdapters.register(definition, module));
    }

    public static SingletonFactory declareSingle(BeanDefinition definition, ModuleBuilder module) {
        return new SingletonFactory(KoinAdapters.register(definition, module));
    }

    public static ProviderHolder singleProvider(BeanDefinition definition, ModuleBuilder module) {
        return new ProviderHolder(KoinAdapters.register(definition, module));
    }

    /**
     * These void variants register in the same way and discard register's return value, for call
     * sites that need no handle.
     */
    public static void register(BeanDefinition definition, ModuleBuilder module) {
        KoinAdapters.register(definition, module);
    }

    public static void registerFactory(BeanDefinition definition, ModuleBuilder module) {
        KoinAdapters.register(definition, module);
    }

    public static void declareLast(BeanDefinition definition, ModuleBuilder module) {
        KoinAdapters.register(definition, module);
    }

    public static void addSingle(BeanDefinition definition, ModuleBuilder module) {
        KoinAdapters.register(definition, module);
    }

    /**
     * The definition is registered before the qualifier is built. nextName is never applied to
     * this definition; it is returned for the one that follows, and the four methods below forward
     * here unchanged.
     */
    public static InstanceQualifier named(BeanDefinition definition, ModuleBuilder module, String nextName) {
        KoinAdapters.register(definition, module);
        return new InstanceQualifier(nextName);
    }

    public static InstanceQualifier withName(BeanDefinition definition, ModuleBuilder module, String nextName) {
        return named(definition, module, nextName);
    }

    public static InstanceQualifier createNamedQualifier(BeanDefinition definition, ModuleBuilder module, String nextName) {
        return named(definition, module, nextName);
    }

    public static InstanceQualifier declareAndQualify(BeanDefinition definition, ModuleBuilder module, String nextName) {
        return named(definition, module, nextName);
    }

    public static InstanceQualifier addNamedSingle(BeanDefinition definition, ModuleBuilder module, String nextName) {
        return named(definition, module, nextName);
    }

    /** Kotlin's error(message): the exception that the caller throws. */
    /** Compose (a merged name): the node key-hash write, as NodeUpdater.applyKeyHash. */
    public static void updateKeyHash(int hash, androidx.compose.runtime.Composer composer, int value,
            kotlin.jvm.functions.Function2<Object, Integer, kotlin.Unit> block) {
        // This is a pure pass-through in the same argument order, and nothing is kept here.
        NodeUpdater.applyKeyHash(hash, composer, value, block);
    }

    /**
     * The stack trace is captured at construction, so its top frame is this method and not the
     * caller's throw.
     */
    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }
}
