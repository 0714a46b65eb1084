/*
 * Wraps one call on a Braze trigger action as a no-argument function. index picks which of eight
 * static helpers, in the triggers managers and events packages, invoke passes argument to.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TriggerManagerCall implements Function0 {
    public final int index;
    public final com.braze.triggers.actions.a argument;

    /**
     * argument is not null-checked; each helper receives it as given.
     */
    public TriggerManagerCall(com.braze.triggers.actions.a argument, int index) {
        this.index = index;
        this.argument = argument;
    }

    public final Object invoke() {
        int index = this.index;
        com.braze.triggers.actions.a argument = this.argument;
        switch (index) {
            case 0:
                return com.braze.triggers.managers.a.a(argument);
            case 1:
                return com.braze.events.a.a(argument);
            case 2:
                return com.braze.triggers.managers.b.b(argument);
            case 3:
                return com.braze.triggers.managers.b.c(argument);
            case 4:
                return com.braze.triggers.managers.f.f(argument);
            case 5:
                return com.braze.triggers.managers.f.d(argument);
            case 6:
                return com.braze.triggers.managers.f.g(argument);
            // Index 7, and any value outside 0 to 6, calls f.c.
            default:
                return com.braze.triggers.managers.f.c(argument);
        }
    }
}
