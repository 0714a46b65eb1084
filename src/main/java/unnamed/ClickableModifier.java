/*
 * Builds a clickable Modifier during composition from a click action and an enabled flag. An
 * indication is read from a composition local only when enabled. A receiver registry and the
 * wrapped click action come from the composer's remembered slots, and the action is rebuilt only
 * when its inputs change.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ClickableModifier implements TriArgFunction {
    public final boolean enabled;
    public final Function0 onClick;

    public ClickableModifier(Function0 onClick, boolean enabled) {
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function0 function0;
        Composer composer = (Composer) obj2;
        // Opens the outer replace group that the endReplaceGroup just before the return closes;
        // every start needs its matching end or the composer's group structure breaks.
        composer.startReplaceGroup(145088477);
        LongHolder longHolder = new LongHolder(0);
        IndicationEffect clickIndication;
        // Each branch opens its own keyed group so enabled and disabled calls keep distinct group
        // shapes; when disabled, nothing is consumed and the indication is null.
        if (this.enabled) {
            composer.startReplaceGroup(1991081700);
            clickIndication = (IndicationEffect) composer.consume(androidx.compose.foundation.c.a);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1594003360);
            composer.endReplaceGroup();
            clickIndication = null;
        }
        Object remembered = composer.rememberedValue();
        EmptyMarker empty = Composer.Companion.getEmpty();
        // The empty marker means nothing was remembered yet, so a new registry is created;
        // otherwise the remembered value is reused.
        ReceiverRegistry receiverRegistry = (ReceiverRegistry) (remembered == empty ? MessageFormats.createRegistry(composer) : remembered);
        // The non-short-circuit | makes both change checks run every time, so the composer records
        // both inputs even when the first already reports a change.
        boolean changed = composer.changed(longHolder) | composer.changedInstance(this.onClick);
        Object rememberedClick = composer.rememberedValue();
        // The remembered action is kept only if neither input changed and a value exists;
        // otherwise a new ClickAction is built and stored for the next recomposition.
        if (!changed && rememberedClick != empty) {
            function0 = (Function0) rememberedClick;
        } else {
            function0 = new ClickAction(longHolder, this.onClick, 1);
            composer.updateRememberedValue(function0);
        }
        Modifier clickable = androidx.compose.foundation.a.d(ModifierCompanion.instance, receiverRegistry, clickIndication, true, null, function0);
        composer.endReplaceGroup();
        return clickable;
    }
}
