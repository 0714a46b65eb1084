/*
 * Wraps one of seven static accessors on a Braze manager as a no-argument Kotlin function,
 * choosing the accessor by an index fixed at construction, so one class can stand in for several
 * distinct lambdas.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BrazeManagerInvoker implements Function0 {
    public final int index;
    public final com.braze.managers.q manager;

    public BrazeManagerInvoker(com.braze.managers.q manager, int index) {
        this.index = index;
        this.manager = manager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int index = this.index;
        com.braze.managers.q manager = this.manager;
        switch (index) {
            case 0:
                return com.braze.managers.q.c(manager);
            case 1:
                return com.braze.managers.q.b(manager);
            case 2:
                return com.braze.managers.q.f(manager);
            case 3:
                return com.braze.managers.q.e(manager);
            case 4:
                return com.braze.managers.q.d(manager);
            case 5:
                return com.braze.managers.q.a(manager);
            // Any index other than 0 through 5, negatives included, falls through to g, so an
            // out-of-range index never throws here.
            default:
                return com.braze.managers.q.g(manager);
        }
    }
}
