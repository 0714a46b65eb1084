/*
 * Adapts a Function0 callback to one of two static methods on the target, chosen by the type code
 * fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DispatchingFunction0 implements Function0 {
    public final int type;
    public final com.braze.triggers.actions.c target;

    public DispatchingFunction0(com.braze.triggers.actions.c target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Only type 0 calls b; every other value, negatives included, falls through to a.
        switch (this.type) {
            case 0:
                return com.braze.triggers.actions.c.b(this.target);
            default:
                return com.braze.triggers.actions.c.a(this.target);
        }
    }
}
