/*
 * Recomposition lambda that renders content through EventQueue2 with the captured enabled flag,
 * state, callbacks and modifier, or skips the group when the composer allows it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentWrapper implements Function2 {
    public final boolean enabled;
    public final StateHolder state;
    public final Callbacks callbacks;
    public final ContentModifier modifier;

    public ComposableContentWrapper(boolean enabled, StateHolder stateHolder, Callbacks callbacks, ContentModifier contentModifier) {
        this.enabled = enabled;
        this.state = stateHolder;
        this.callbacks = callbacks;
        this.modifier = contentModifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The changed argument's low bits tell whether the content must run; when (changed & 3)
        // equals 2, shouldExecute may let the composer skip to the group end instead.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            EventQueue2 instance = EventQueue2.INSTANCE;
            ContentModifier modifier = this.modifier;
            instance.render(this.enabled, this.state, this.callbacks, modifier, composer, 114822144);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
