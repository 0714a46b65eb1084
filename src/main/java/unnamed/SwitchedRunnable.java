/*
 * Runs the stored Function0. Every kind, including 0, which falls through the switch, does the
 * same single invoke, and any exception from the action propagates out of run.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SwitchedRunnable implements Runnable {
    public final int kind;
    public final Function0 action;

    public SwitchedRunnable(Function0 function0, int n2) {
        this.kind = n2;
        this.action = function0;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                this.action.invoke();
                return;
            }
            case 5: {
                this.action.invoke();
                return;
            }
            case 4: {
                this.action.invoke();
                return;
            }
            case 3: {
                this.action.invoke();
                return;
            }
            case 2: {
                this.action.invoke();
                return;
            }
            case 1: {
                this.action.invoke();
                return;
            }
            case 0: 
        }
        // Only kind 0 reaches this line, since every other kind returns inside the switch.
        this.action.invoke();
    }
}
