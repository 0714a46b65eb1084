package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

/**
 * What the lowered Koin spellings (ModuleBuilder, BeanDefinition, DependencyScope, InstanceQualifier, ...) hand to the
 * real Koin 3.5.6: the real class reference, qualifier, kind, instance factory and parameters behind each spelling.
 */
public final class KoinAdapters {
    /** Koin's root scope qualifier (ScopeRegistry.rootScopeQualifier). */
    public static final String ROOT_SCOPE = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier().getValue();

    private KoinAdapters() {
    }

    public static KClass kClass(Object kClass) {
        return ClassReferencesKt.realKClass(kClass);
    }

    public static Qualifier qualifier(Object qualifier) {
        if (qualifier instanceof InstanceQualifier) return new StringQualifier(((InstanceQualifier) qualifier).getValue());
        return (Qualifier) qualifier;
    }

    public static Kind kind(Object kind) {
        return kind instanceof Kind ? (Kind) kind : Kind.valueOf(kind.toString());
    }

    public static Function0 parameters(Object parameters) {
        if (parameters == null || parameters instanceof Function0) return (Function0) parameters;
        return () -> parameters;
    }

    /** The lowered definitions read their scope and parameters through the spellings DiScope and DiParameters. */
    public static Function2 definition(Object definition) {
        Function2 lowered = (Function2) definition;
        return (scope, parameters) -> lowered.invoke(new DiScope((Scope) scope), new DiParameters((ParametersHolder) parameters));
    }

    /** The instance factory of the definition's kind, as Koin's single { }, factory { } and scoped { } build it. */
    public static InstanceFactory newFactory(BeanDefinition definition) {
        switch (definition.real.getKind()) {
            case Singleton:
                return new org.koin.core.instance.SingleInstanceFactory(definition.real);
            case Scoped:
                return new ScopedInstanceFactory(definition.real);
            default:
                return new FactoryInstanceFactory(definition.real);
        }
    }

    public static InstanceFactory factory(Object factory) {
        return factory instanceof KoinInstanceFactory ? ((KoinInstanceFactory) factory).real : (InstanceFactory) factory;
    }

    /** Koin's single { } / factory { } / viewModel { } / scoped { } tail: the definition goes into the module. */
    public static KoinInstanceFactory register(BeanDefinition definition, ModuleBuilder module) {
        KoinInstanceFactory factory = new KoinInstanceFactory(definition, newFactory(definition));
        module.add(factory);
        if (factory.real instanceof org.koin.core.instance.SingleInstanceFactory && module.module.get_createdAtStart()) {
            module.module.prepareForCreationAtStart((org.koin.core.instance.SingleInstanceFactory) factory.real);
        }
        return factory;
    }
}
