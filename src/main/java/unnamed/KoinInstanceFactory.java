package unnamed;

import org.koin.core.instance.InstanceFactory;

/** A lowered spelling of one of Koin's instance factories: holds the definition and the real factory. */
public class KoinInstanceFactory {
    public final BeanDefinition definition;
    public final InstanceFactory real;

    public KoinInstanceFactory(BeanDefinition definition, InstanceFactory real) {
        this.definition = definition;
        this.real = real;
    }
}
