/*
 * Contract for route rules: test a request, then resolve its continuations.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class RouteRule {
    public abstract boolean matches(RouteRequest request);

    public abstract Continuation[] resolve(RouteRequest request);
}
