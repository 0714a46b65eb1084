/*
 * Static helpers that each append a foundation modifier element to the receiving modifier with
 * then: a background from a brush or from a solid color and shape, clickable and
 * combined-clickable handling, focus, hover, and a scrolling container. The clickable paths choose
 * between three results: a ClickableElement alone, one preceded by an indication modifier from
 * c.a, or a composed modifier built by b when no registry is supplied. The two mask-taking
 * variants rewrite selected arguments from bits of an int and then build the same elements. j
 * tests a key event against four key constants.
 */
package androidx.compose.foundation;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function0;

import unnamed.Brush;
import unnamed.ColorDefaults;
import unnamed.ColorProvider;
import unnamed.ColorShape;
import unnamed.DirectionKeys;
import unnamed.FlingBehavior;
import unnamed.ImageSource;
import unnamed.IndicationNodeFactory;
import unnamed.KeyEventUtils;
import unnamed.ModifierChain;
import unnamed.OverscrollConfig;
import unnamed.ClickRole;
import unnamed.ReceiverRegistry;
import unnamed.InteractionSource;
import unnamed.ScrollPosition;
import unnamed.ScrollState;
import unnamed.TextUtils2;
import androidx.compose.ui.Modifier;

public abstract class a {

    public static Modifier a(Modifier modifier, Brush brush) {
        // The color is passed as 0L and the shape is always ColorDefaults.DEFAULT, because this
        // variant takes no shape parameter.
        return modifier.then(new BackgroundElement(0L, brush, ColorDefaults.DEFAULT, 1));
    }

    public static final Modifier b(Modifier modifier, long color, ColorShape colorShape) {
        // Null is passed as the brush, so only the color and shape reach the element.
        return modifier.then(new BackgroundElement(color, null, colorShape, 2));
    }

    public static Modifier c(Modifier modifier, long color) {
        // Same as b, with ColorDefaults.DEFAULT as the shape.
        return b(modifier, color, ColorDefaults.DEFAULT);
    }

    public static final Modifier d(Modifier modifier, ReceiverRegistry receiverRegistry, InteractionSource interactionSource, boolean enabled, ClickRole clickRole, Function0 onClick) {
        Modifier clickableModifier;
        // A node-based indication is handed to the element, and no indication gives it null;
        // any other indication is applied by its own modifier before the element.
        if (interactionSource instanceof IndicationNodeFactory) {
            clickableModifier = new ClickableElement(receiverRegistry, interactionSource, false, enabled, null, clickRole, onClick);
        } else if (interactionSource == null) {
            clickableModifier = new ClickableElement(receiverRegistry, null, false, enabled, null, clickRole, onClick);
        } else {
            Modifier modifierCompanion = Modifier.Companion;
            // With a registry, c.a puts an indication modifier ahead of the element; its
            // null-source shortcut cannot fire here, since null was handled above. Without a
            // registry, the work is deferred to b, which gets a registry during composition.
            clickableModifier = receiverRegistry != null ? c.a(modifierCompanion, receiverRegistry, interactionSource).then(new ClickableElement(receiverRegistry, null, false, enabled, null, clickRole, onClick)) : ModifierChain.composed(modifierCompanion, new b(interactionSource, enabled, clickRole, onClick));
        }
        return modifier.then(clickableModifier);
    }

    public static Modifier e(Modifier modifier, ReceiverRegistry receiverRegistry, InteractionSource interactionSource, boolean enabled, ClickRole clickRole, Function0 onClick, int mask) {
        // Bit 4 of mask forces enabled to true, whatever was passed. For example, mask 20 (16 + 4)
        // sets enabled to true and clears clickRole.
        boolean resolvedEnabled = (mask & 4) != 0 ? true : enabled;
        if ((mask & 16) != 0) {
            clickRole = null;
        }
        return d(modifier, receiverRegistry, interactionSource, resolvedEnabled, clickRole, onClick);
    }

    public static Modifier f(Modifier modifier, String label, ClickRole clickRole, Function0 onClick, int mask) {
        String resolvedLabel = null;
        // The label is kept only while bit 2 is clear, so mask 6 (2 + 4) drops both the label and
        // the role.
        if ((mask & 2) == 0) {
            resolvedLabel = label;
        }
        if ((mask & 4) != 0) {
            clickRole = null;
        }
        // No registry or interaction source is given, and the element is always enabled; the third
        // argument is true only on this path, while d passes false.
        return modifier.then(new ClickableElement(null, null, true, true, resolvedLabel, clickRole, onClick));
    }

    public static Modifier g(Modifier modifier, ReceiverRegistry receiverRegistry, Function0 onClick) {
        // Only the registry and the click callback are passed; both other slots are null.
        return modifier.then(new CombinedClickableElement(null, receiverRegistry, onClick, null));
    }

    public static final Modifier h(Modifier modifier, boolean enabled, ReceiverRegistry receiverRegistry) {
        // When disabled, ModifierCompanion.INSTANCE is appended instead of a focusable element.
        return modifier.then(enabled ? new FocusableElement(receiverRegistry) : ModifierCompanion.INSTANCE);
    }

    public static Modifier i(Modifier modifier, ReceiverRegistry receiverRegistry) {
        return modifier.then(new HoverableElement(receiverRegistry));
    }

    // True when the event's key is one of the four accepted keys.
    public static final boolean j(KeyEvent keyEvent) {
        long key = KeyEventUtils.getKey(keyEvent);
        int flags = DirectionKeys.FLAGS;
        return DirectionKeys.matches(key, DirectionKeys.KEY_PRIMARY) || DirectionKeys.matches(key, DirectionKeys.KEY_SECONDARY) || DirectionKeys.matches(key, DirectionKeys.KEY_TERTIARY) || DirectionKeys.matches(key, DirectionKeys.KEY_QUATERNARY);
    }

    public static final Modifier k(Modifier modifier, ScrollPosition scrollPosition, ImageSource imageSource, boolean enabled, ScrollState scrollState, ReceiverRegistry receiverRegistry, boolean reversed, FlingBehavior flingBehavior, OverscrollConfig overscrollConfig) {
        ImageSource verticalSource = ImageSource.Vertical;
        Modifier modifierCompanion = Modifier.Companion;
        // The comparison is by reference: only ImageSource.Vertical selects
        // ColorProvider.VERTICAL, and any other value selects HORIZONTAL. That provider modifier
        // comes before the scrolling container element, which receives all remaining arguments.
        return modifier.then(imageSource == verticalSource ? TextUtils2.applyProvider(modifierCompanion, ColorProvider.VERTICAL) : TextUtils2.applyProvider(modifierCompanion, ColorProvider.HORIZONTAL)).then(new ScrollingContainerElement(flingBehavior, overscrollConfig, scrollState, receiverRegistry, imageSource, scrollPosition, enabled, reversed));
    }
}
