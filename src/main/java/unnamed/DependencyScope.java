/*
 * Wraps a Koin Scope so that callers can pass the class, qualifier and parameters as plain
 * Objects. Each lookup converts them through KoinAdapters before asking the wrapped scope. The get
 * overloads and aliases differ only in argument order, and all of them end at get(kClass,
 * qualifier, parameters). getOrNull gives null where get would fail to find a match.
 * getContainer().getRegistry().getRootScope() creates new helper objects on every call and ends in
 * a DiScope around Koin's root scope.
 */
package unnamed;

import java.util.List;

import org.koin.core.Koin;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * The lowered spelling of Koin's Scope as the definitions and screens read it: wraps the real scope. The lowered
 * lookups come as get(class, qualifier, parameters) and, from the screens, get(class, parameters holder, qualifier).
 */
public class DependencyScope {
    /**
     * This field is public so that callers such as DefinitionFactory3 can unwrap the Koin scope
     * directly.
     */
    public final Scope scope;

    public DependencyScope(Scope scope) {
        this.scope = scope;
    }

    public Object get(Object kClass, Object qualifier, Object parameters) {
        return scope.get(KoinAdapters.kClass(kClass), KoinAdapters.qualifier(qualifier), KoinAdapters.parameters(parameters));
    }

    /**
     * The parameters come before the qualifier here; this overload reorders them into the
     * three-argument get.
     */
    public Object get(Object kClass, ParametersHolder parameters, Qualifier qualifier) {
        return get(kClass, qualifier, parameters);
    }

    public Object getWithParameters(Object kClass, Object parameters, Object qualifier) {
        return get(kClass, qualifier, parameters);
    }

    public Object resolve(Object kClass, Object qualifier, Object parameters) {
        return get(kClass, qualifier, parameters);
    }

    /**
     * This form passes null as the parameters, and KoinAdapters.parameters receives that null as
     * is.
     */
    public Object getOrNull(Object kClass, Object qualifier) {
        return getOrNull(kClass, qualifier, null);
    }

    public Object getOrNull(Object kClass, Object qualifier, Object parameters) {
        return scope.getOrNull(KoinAdapters.kClass(kClass), KoinAdapters.qualifier(qualifier), KoinAdapters.parameters(parameters));
    }

    public List getAll(Object kClass) {
        return scope.getAll(KoinAdapters.kClass(kClass));
    }

    public Object getProperty(String key) {
        return scope.getProperty(key);
    }

    public Koin getKoin() {
        return scope.getKoin();
    }

    /** The lowered path to Koin's root scope: container.registry.rootScope. */
    public Container getContainer() {
        // A new Container is made on each call. Container and Registry are inner classes, so each
        // keeps a reference to this object and reads its scope field.
        return new Container();
    }

    public final class Container {
        public Registry getRegistry() {
            return new Registry();
        }
    }

    public final class Registry {
        /**
         * The lookup goes through the scope's Koin to reach the root scope, so the result is the
         * same root whichever scope this object wraps. A new DiScope wraps it on each call.
         */
        public DiScope getRootScope() {
            return new DiScope(scope.getKoin().getScopeRegistry().getRootScope());
        }
    }
}
