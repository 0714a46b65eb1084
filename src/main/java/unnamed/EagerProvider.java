package unnamed;

import org.koin.core.instance.FactoryInstanceFactory;

/** The lowered spelling of Koin's FactoryInstanceFactory. */
public final class EagerProvider extends KoinInstanceFactory {
    public EagerProvider(BeanDefinition definition) {
        super(definition, new FactoryInstanceFactory(definition.real));
    }
}
