package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The app's colours, taken from its light palette (ColorSchemes.colorScheme): dark text on light
 * backgrounds, white on the primary colour. The screens read them under several names; each name
 * below points at one of the base colours.
 */
@Immutable
class AppColors(
    @get:JvmName("getPrimary") val primary: Color = ColorSchemes.colorScheme.color(0),
    @get:JvmName("getOnPrimary") val onPrimary: Color = ColorSchemes.colorScheme.color(7),
    @get:JvmName("getBackground") val background: Color = ColorSchemes.colorScheme.color(2),
    @get:JvmName("getSurface") val surface: Color = ColorSchemes.colorScheme.color(44),
    @get:JvmName("getTextPrimary") val textPrimary: Color = ColorSchemes.colorScheme.color(3),
    @get:JvmName("getTextSecondary") val textSecondary: Color = ColorSchemes.colorScheme.color(39),
    @get:JvmName("getBorder") val border: Color = ColorSchemes.colorScheme.color(4),
    @get:JvmName("getDisabled") val disabled: Color = ColorSchemes.colorScheme.color(5),
) {
    val accent get() = primary
    val accentColor get() = primary
    val primaryColor get() = primary
    val linkColor get() = primary
    val linkText get() = primary
    val headerBackground get() = primary
    val onAccentColor get() = onPrimary
    val onHeader get() = onPrimary
    val onContent get() = onPrimary
    val onImage get() = onPrimary
    val white get() = onPrimary
    val cardBackground get() = background
    @get:JvmName("getContainerColor") val containerColor get() = background
    val toolbarBackground get() = background
    val surfaceColor get() = surface
    val backButtonBackground get() = surface
    @get:JvmName("getBody2TextColor") val body2TextColor get() = textPrimary
    val textColor get() = textPrimary
    val primaryText get() = textPrimary
    val bodyText get() = textPrimary
    val content get() = textPrimary
    val messageText get() = textPrimary
    val titleText get() = textPrimary
    val textHeader get() = textPrimary
    val headerText get() = textPrimary
    val sectionTitle get() = textPrimary
    val textEmphasis get() = textPrimary
    val baseColor get() = textPrimary
    val baseTextColor get() = textPrimary
    val onSurfaceColor get() = textPrimary
    val toolbarContent get() = textPrimary
    val icon get() = textPrimary
    @get:JvmName("getIconColor") val iconColor get() = textPrimary
    @get:JvmName("getNavigationIconColor") val navigationIconColor get() = textPrimary
    val secondaryText get() = textSecondary
    val subtitleText get() = textSecondary
    val outline get() = border
    val divider get() = border
    val disabledColor get() = disabled
    // The button colours (ThemeMetrics): content on the primary container, and when disabled.
    val regular get() = onPrimary
    val compact get() = onPrimary
    val inset get() = disabled
}

/** The app's colours for the composition, as the screens read them. */
val LocalAppColors = staticCompositionLocalOf { AppColors() }

typealias ThemeColors = AppColors
