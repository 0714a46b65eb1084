/*
 * Renders dialog content from its captured state: a header row built from the text state, shape
 * and colors, followed by a full-width, themed container keyed on the checked flag. The nested
 * content lambda receives the interaction source, text state, padding, style, change callback and
 * inner content. The composer flags decide whether this body runs or is skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.SizeKt;

public final class DialogContentLambda
        implements TriArgFunction {

    public final Modifier modifier;
    public final MutableState state;
    public final FieldShape shape;
    public final FieldColors colors;
    public final boolean enabled;
    public final MutableState checked;
    public final ContactData interactionSource;
    public final ContentPaddingSpec contentPadding;
    public final MutableState textStyle;
    public final Function1 onValueChange;
    public final TriArgFunction content;

    public DialogContentLambda(
            Modifier modifier,
            MutableState state,
            FieldShape shape,
            FieldColors colors,
            boolean enabled,
            MutableState checked,
            ContactData interactionSource,
            ContentPaddingSpec contentPadding,
            MutableState textStyle,
            Function1 onValueChange,
            TriArgFunction content) {

        this.modifier = modifier;
        this.state = state;
        this.shape = shape;
        this.colors = colors;
        this.enabled = enabled;
        this.checked = checked;
        this.interactionSource = interactionSource;
        this.contentPadding = contentPadding;
        this.textStyle = textStyle;
        this.onValueChange = onValueChange;
        this.content = content;
    }

    @Override
    public Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        androidx.compose.material3.a scope = (androidx.compose.material3.a) receiver;
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        // When neither bit of 6 is set, the scope's change status is found here: bit 4 if it
        // changed, bit 2 if not, using changedInstance when bit 8 is set.
        int dirty = flags;
        scope.getClass();
        if ((flags & 6) == 0) {
            if ((flags & 8) == 0) {
                dirty = flags | (composer.changed(scope) ? 4 : 2);
            } else {
                dirty = flags | (composer.changedInstance(scope) ? 4 : 2);
            }
        }

        // The body is skipped only when dirty & 19 equals 18; for example, flags 0 with an
        // unchanged scope gives dirty 2, so it still runs.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Modifier anchored = scope.b(this.modifier);
            HeaderAccess.render(anchored, (FieldValue) this.state.getValue(), this.shape, this.colors, this.enabled, composer, 0);
            boolean isChecked = ((Boolean) this.checked.getValue()).booleanValue();
            // The toggle is created and stored only when the remembered slot is empty, so
            // recompositions reuse the same instance bound to the same checked state.
            Object toggle = composer.rememberedValue();
            if (toggle == Composer.Companion.getEmpty()) {
                toggle = new SwitchingLambda(this.checked, 21);
                composer.updateRememberedValue(toggle);
            }

            // The last argument moves the scope's change bits into the next slot: dirty 4 gives 6
            // | (32 & 0x70), which is 38.
            scope.a(isChecked, (Function0) toggle, ModifierCalls.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), ((AppColors) composer.consume(AppTheme.colors)).getContainerColor(), Shapes.RECTANGLE), null, false, null, 0L, 0.0F, ComposableLambdas.rememberLambda(455083732, new InnerContentLambda(this.interactionSource, this.state, this.contentPadding, this.textStyle, this.onValueChange, this.content, this.checked), composer), composer, 48, 6 | dirty << 3 & 0x70);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
