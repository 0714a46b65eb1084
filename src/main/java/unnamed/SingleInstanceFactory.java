/*
 * Adapts a bean definition to KoinInstanceFactory, backed by Koin's single-instance factory over
 * the definition's real counterpart.
 */
package unnamed;

/** The lowered spelling of Koin's SingleInstanceFactory. */
public class SingleInstanceFactory extends KoinInstanceFactory {
    public SingleInstanceFactory(BeanDefinition definition) {
        super(definition, new org.koin.core.instance.SingleInstanceFactory(definition.real));
    }

    public SingleInstanceFactory(KoinInstanceFactory factory) {
        // Passes the given factory's definition and Koin factory on unchanged.
        super(factory.definition, factory.real);
    }
}
