/*
 * Exposes style tokens as named static presets, each copied by reference from StyleTokens when the
 * class initializes.
 */
package unnamed;

public abstract class StylePresets {
    public static final IconStyle defaultIcon;
    public static final PresetStyle smallStyle = StyleTokens.small;
    public static final PresetStyle largeStyle = StyleTokens.large;
    public static final PresetStyle mediumStyle = StyleTokens.medium;
    public static final PresetStyle tinyStyle = StyleTokens.tiny;
    public static final PresetStyle hugeStyle = StyleTokens.huge;
    public static final PresetStyle fallbackStyle = StyleTokens.fallback;
    public static final PresetStyle compactStyle = StyleTokens.compact;
    public static final PresetStyle wideStyle = StyleTokens.wide;

    static {
        // The constant 100 is tested against the range [0, 100]. Since 100 lies inside it, fail is
        // not reached and initialization goes on to assign defaultIcon.
        if (100.0f < 0.0f || 100.0f > 100.0f) {
            Requirements.fail("The percent should be in the range of [0, 100]");
        }
        defaultIcon = StyleTokens.icon;
    }
}
