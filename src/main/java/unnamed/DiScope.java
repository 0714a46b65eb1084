package unnamed;

import org.koin.core.scope.Scope;

/** A lowered spelling of Koin's Scope; see {@link DependencyScope}. */
public final class DiScope extends DependencyScope {
    public DiScope(Scope scope) {
        super(scope);
    }
}
