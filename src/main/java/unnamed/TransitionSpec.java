/*
 * Immutable description of a transition: an overflow behavior, a start delay and duration, and
 * optional enter and exit functions.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TransitionSpec {
    public static final TransitionSpec NONE;

    static {
        // NONE clips, has zero delay and duration, and has no enter or exit function.
        OverflowBehavior behavior = OverflowBehavior.Clip;
        NONE = new TransitionSpec(behavior, 0, 0, null, null);
    }

    public final OverflowBehavior kind;
    public final int startDelay;
    public final int duration;
    public final Function1 enter;
    public final Function1 exit;

    public TransitionSpec(OverflowBehavior kind, int startDelay, int duration, TransitionLambda enter, TransitionLambda exit) {
        this.kind = kind;
        this.startDelay = startDelay;
        this.duration = duration;
        this.enter = enter;
        this.exit = exit;
    }
}
