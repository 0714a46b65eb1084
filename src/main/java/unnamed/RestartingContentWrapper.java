/*
 * Restart lambda for a composable container: when Compose calls it again with a composer, it
 * reruns ContainerComposables.container with the captured modifier, content, change flags and
 * default mask.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RestartingContentWrapper extends LambdaBase implements Function2 {
    public final int changed;
    public final Function2 content;
    public final int defaultMask;
    public final Modifier modifier;

    public RestartingContentWrapper(Modifier modifier, Function2 function2, int i, int i2) {
        super(2);
        this.modifier = modifier;
        this.content = function2;
        this.changed = i;
        this.defaultMask = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming int is ignored in favor of the stored flags; setting the lowest bit marks
        // the restarted call as forced before updateChangedFlags adjusts them.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ContainerComposables.container(this.modifier, this.content, composer, updatedFlags, this.defaultMask);
        return Unit.INSTANCE;
    }
}
