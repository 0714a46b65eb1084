package unnamed.lowered;

import unnamed.BeanDefinition;
import unnamed.KoinInstanceFactory;

/** A lowered spelling of Koin's SingleInstanceFactory (imported where meant; unnamed.ProviderHolder is another class). */
public final class ProviderHolder extends KoinInstanceFactory {
    public ProviderHolder(BeanDefinition definition) {
        super(definition, new org.koin.core.instance.SingleInstanceFactory(definition.real));
    }

    public ProviderHolder(KoinInstanceFactory factory) {
        super(factory.definition, factory.real);
    }
}
