/*
 * A Kotlin no-argument task whose action on the k69 owner is chosen by kind: kind 0 returns the
 * negation of owner.B, kind 1 rebuilds owner's value and selection, and any other kind calls
 * owner.g when it is set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdateTask implements Function0 {
    public final int kind;
    public final k69 owner;

    public StateUpdateTask(k69 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        k69 owner = this.owner;
        switch (kind) {
            case 0:
                return !owner.B;
            case 1:
                // Builds a new value from owner.j().a and the range lu5.e gives for 0 and its full
                // b length. It is published through owner.c before value.b is copied into w and u,
                // and e(true) runs last.
                r69 value = k69.b(
                        owner.j().a,
                        lu5.e(0, owner.j().a.b.length())
                );
                owner.c.invoke(value);
                long selection = value.b;
                owner.w = new v79(selection);
                owner.u = r69.a(owner.u, null, selection, 5);
                owner.e(true);
                return Unit.INSTANCE;
            default:
                Function0 function0 = owner.g;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
