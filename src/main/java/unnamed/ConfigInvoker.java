/*
 * Function object that captures every argument of a ScreenLayout.render call and repeats that call
 * when invoked. It receives the Composer as the first argument and a boxed int as the second, and
 * returns Unit. The captured changed and defaultChanged bits are used in place of the passed int,
 * so each invocation renders with the same captured configuration.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ConfigInvoker implements Function2 {
    public final Modifier context;
    public final Function2 header;
    public final Function2 body;
    public final Function2 footer;
    public final Function2 content;
    public final int flags;
    public final long timeoutMillis;
    public final long intervalMillis;
    public final InsetsConfig shape;
    public final ComposableLambda colors;
    public final int changed;
    public final int defaultChanged;

    public ConfigInvoker(Modifier context, Function2 header, Function2 body, Function2 footer, Function2 content, int flags, long timeoutMillis, long intervalMillis, InsetsConfig shape, ComposableLambda colors, int changed, int defaultChanged) {
        this.context = context;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.content = content;
        this.flags = flags;
        this.timeoutMillis = timeoutMillis;
        this.intervalMillis = intervalMillis;
        this.shape = shape;
        this.colors = colors;
        this.changed = changed;
        this.defaultChanged = defaultChanged;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Sets the lowest bit of the captured changed mask, then lets Compose adjust the flags
        // before they are passed on.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ScreenLayout.render(this.context, this.header, this.body, this.footer, this.content, this.flags, this.timeoutMillis, this.intervalMillis, this.shape, this.colors, composer, updatedChanged, this.defaultChanged);
        return Unit.INSTANCE;
    }
}
