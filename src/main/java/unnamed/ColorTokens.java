/*
 * Static aliases that map token names to ColorRole values, plus two opacity fractions between 0
 * and 1, one for disabled surfaces and one for disabled content.
 */
package unnamed;

public abstract class ColorTokens {
    public static final ColorRole PRIMARY = ColorRole.Primary;
    public static final ColorRole ON_SURFACE = ColorRole.OnSurface;
    public static final ColorRole ON_SURFACE_VARIANT = ColorRole.OnSurfaceVariant;
    public static final ColorRole ON_PRIMARY = ColorRole.OnPrimary;
    public static final float DISABLED_OPACITY = 0.1f;
    public static final float DISABLED_CONTENT_OPACITY = 0.38f;
}
