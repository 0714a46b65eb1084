/*
 * Deferred body for the composed clickable that a.d builds when no registry is supplied. Each
 * invocation casts its arguments to a modifier and a composer. It reads the composer's remembered
 * value and creates a registry with DimensionResolver when the slot is empty. It then returns an
 * indication modifier from c.a followed by a ClickableElement that uses the captured enabled flag,
 * role and callback, all within one replace group.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

import unnamed.DimensionResolver;
import unnamed.InteractionSource;
import unnamed.ClickRole;
import unnamed.ReceiverRegistry;
import unnamed.Invokable3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class b implements Invokable3 {
    public final InteractionSource a;
    public final boolean b;
    public final ClickRole c_2;
    public final Function0 d;

    public b(InteractionSource interactionSource, boolean enabled, ClickRole clickRole, Function0 onClick) {
        this.a = interactionSource;
        this.b = enabled;
        this.c_2 = clickRole;
        this.d = onClick;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        composer.startReplaceGroup(-1525724089);
        Object rememberedValue = composer.rememberedValue();
        Object empty = ComposerEmpty.EMPTY;
        if (rememberedValue == empty) {
            rememberedValue = DimensionResolver.createReceiverRegistry(composer);
        }
        ReceiverRegistry receiverRegistry = (ReceiverRegistry) rememberedValue;
        Modifier result = c.a(ModifierCompanion.INSTANCE, receiverRegistry, this.a).then(new ClickableElement(receiverRegistry, null, false, this.b, null, this.c_2, this.d));
        // The group has to be closed before returning so the start and end calls on the composer
        // stay paired.
        composer.endReplaceGroup();
        return result;
    }
}
