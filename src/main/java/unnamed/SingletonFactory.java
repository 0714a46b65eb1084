/*
 * Adapts a bean definition to KoinInstanceFactory, with Koin's single-instance factory created
 * over the definition's real counterpart.
 */
package unnamed;

/** The lowered spelling of Koin's SingleInstanceFactory. */
public class SingletonFactory extends KoinInstanceFactory {
    public SingletonFactory(BeanDefinition definition) {
        super(definition, new org.koin.core.instance.SingleInstanceFactory(definition.real));
    }

    public SingletonFactory(KoinInstanceFactory factory) {
        // Hands on the other factory's definition and Koin factory as they are.
        super(factory.definition, factory.real);
    }
}
