/*
 * Holds a required, non-null scope source.
 */
package unnamed;

public final class ScopeHolder2 {
    public final ScopeSource scope;

    public ScopeHolder2(ScopeSource scope) {
        // getClass throws NullPointerException when scope is null.
        scope.getClass();
        this.scope = scope;
    }
}
