/*
 * Style constants for an input component, each fixed once in the static initializer.
 */
package unnamed;

public abstract class InputTokens {
    public static final float disabledOpacity;
    public static final float focusedOpacity;
    public static final float hoverOpacity;
    public static final ba1 disabledContentColor;
    public static final ba1 focusedContentColor;
    public static final ba1 hoverContentColor;
    public static final ba1 placeholderColor;
    public static final ba1 onSurfaceColor;
    public static final ba1 supportingTextColor;
    
    static {
        ba1 errorColor = ba1.Error;
        kg8 containerShape = kg8.CornerExtraSmall;
        ba1 onSurface = ba1.OnSurface;
        onSurfaceColor = onSurface;
        // All three state opacities are 0.38. The disabled, focused and hover content colors are
        // chained assignments that all resolve to OnSurface.
        disabledOpacity = 0.38F;
        disabledContentColor = onSurfaceColor;
        focusedOpacity = 0.38F;
        focusedContentColor = disabledContentColor;
        hoverOpacity = 0.38F;
        hoverContentColor = focusedContentColor;
        wi9 textFont = wi9.BodyMedium;
        // This assignment must come before placeholderColor reads it, because Java rejects reading
        // a final static field before it is assigned. Both colors end up as OnSurfaceVariant.
        supportingTextColor = ba1.OnSurfaceVariant;
        placeholderColor = supportingTextColor;
    }
}
