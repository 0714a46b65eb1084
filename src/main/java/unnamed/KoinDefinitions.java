package unnamed;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;

/**
 * The lowered module definitions' shared tail of Koin's single { }, factory { }, viewModel { } and scoped { }: the
 * definition goes into the module under the instance factory of its kind, as those Koin 3.5.6 functions do.
 */
public final class KoinDefinitions {
    private KoinDefinitions() {
    }

    public static InstanceFactory register(BeanDefinition definition, Module module) {
        InstanceFactory factory;
        switch (definition.getKind()) {
            case Singleton:
                factory = new SingleInstanceFactory(definition);
                break;
            case Scoped:
                factory = new ScopedInstanceFactory(definition);
                break;
            default:
                factory = new FactoryInstanceFactory(definition);
        }
        module.indexPrimaryType(factory);
        if (factory instanceof SingleInstanceFactory && module.get_createdAtStart()) {
            module.prepareForCreationAtStart((SingleInstanceFactory) factory);
        }
        return factory;
    }

    /** A single { } whose factory the caller binds further. */
    public static SingleInstanceFactory single(BeanDefinition definition, Module module) {
        return (SingleInstanceFactory) register(definition, module);
    }

    /** A definition followed by the next one's named(name): registers the definition and returns that qualifier. */
    public static StringQualifier registerThenNamed(BeanDefinition definition, Module module, String name) {
        register(definition, module);
        return new StringQualifier(name);
    }
}
