/*
 * Composable content lambda that holds the settings of an action field. When invoked with a
 * composer and change flags, it either emits ActionField with those settings or skips its group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposeContentLambda4 implements Function2 {
    public final ColorScheme colors;
    public final String label;
    public final Function1 onAction;
    public final boolean enabled;
    public final ShapeSpec shape;
    public final String contentDescription;
    public final TypographySpec typography;
    public final String testTag;

    public ComposeContentLambda4(final String label, final Function1 onAction, final ShapeSpec shape, final String contentDescription, final boolean enabled, final String testTag, final ColorScheme colors, final TypographySpec typography) {
        this.label = label;
        this.onAction = onAction;
        this.shape = shape;
        this.contentDescription = contentDescription;
        this.enabled = enabled;
        this.testTag = testTag;
        this.colors = colors;
        this.typography = typography;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changedFlags) {
        // The first argument must be a ComposerState and the second an Integer; any other type
        // fails the cast.
        final Composer composer = (ComposerState)composerObject;
        // The body runs when the low two bits of changedFlags are not 2, and bit 0 is passed along
        // to shouldExecute. Otherwise skipToGroupEnd is called and ActionField is not emitted.
        if (composer.shouldExecute(((int)changedFlags & 0x3) != 0x2, (int)changedFlags & 0x1)) {
            // The trailing content is a nested composable lambda built from the same colors,
            // typography and enabled values, so these three reach ActionField both directly and
            // through that lambda.
            ActionFieldKt.ActionField(this.label, this.onAction, this.shape, this.contentDescription, this.enabled, this.testTag, this.colors, this.typography, ComposableLambdas.composableLambda(-1633767759, new TrailingContentLambda(this.colors, this.typography, this.enabled), composer), composer, 805306368);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
