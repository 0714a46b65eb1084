package unnamed;

import org.koin.core.instance.ScopedInstanceFactory;

/** The lowered spelling of Koin's ScopedInstanceFactory. */
public final class ScopedFactory extends KoinInstanceFactory {
    public ScopedFactory(BeanDefinition definition) {
        super(definition, new ScopedInstanceFactory(definition.real));
    }
}
