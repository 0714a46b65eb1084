/*
 * Holds a ProvidableLocal built from a LazyProvider when the class loads. Its method a appends an
 * IndicationModifierElement only when an interaction source is given, and returns the modifier
 * unchanged for null.
 */
package androidx.compose.foundation;

import unnamed.Indication;
import unnamed.ProvidableLocal;
import unnamed.LazyProvider;
import unnamed.InteractionSource;
import androidx.compose.ui.Modifier;

public abstract class c {
    public static final ProvidableLocal a;

    static {
        LazyProvider lazyProvider = new LazyProvider(5);
        a = new ProvidableLocal(lazyProvider, 0);
    }

    public static final Modifier a(Modifier modifier, Indication indication, InteractionSource interactionSource) {
        if (interactionSource == null) {
            return modifier;
        }
        return modifier.then(new IndicationModifierElement(indication, interactionSource));
    }
}
