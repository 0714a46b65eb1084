/*
 * Pairs a bean definition with a Koin single-instance factory built from that definition's real
 * counterpart.
 */
package unnamed;

/** The lowered spelling of Koin's SingleInstanceFactory. */
public class SingleInstanceProvider extends KoinInstanceFactory {
    public SingleInstanceProvider(BeanDefinition definition) {
        super(definition, new org.koin.core.instance.SingleInstanceFactory(definition.real));
    }

    public SingleInstanceProvider(KoinInstanceFactory factory) {
        // Reuses the definition and Koin factory that the given factory already holds.
        super(factory.definition, factory.real);
    }
}
