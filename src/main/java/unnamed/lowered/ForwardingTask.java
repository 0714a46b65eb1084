package unnamed.lowered;

import org.koin.core.instance.FactoryInstanceFactory;

import unnamed.BeanDefinition;
import unnamed.KoinInstanceFactory;

/** A lowered spelling of Koin's FactoryInstanceFactory (imported where meant; unnamed.ForwardingTask is another class). */
public final class ForwardingTask extends KoinInstanceFactory {
    public ForwardingTask(BeanDefinition definition) {
        super(definition, new FactoryInstanceFactory(definition.real));
    }
}
