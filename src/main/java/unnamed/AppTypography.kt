package unnamed

import androidx.compose.material3.Typography
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** The app's text styles, taken from material3's typography and read by the screens under several names. */
@Immutable
class AppTypography(private val base: Typography = Typography()) {
    val headline: TextStyle get() = base.headlineSmall
    val title: TextStyle get() = base.titleLarge
    val titleMedium: TextStyle get() = base.titleMedium
    val subtitle: TextStyle get() = base.titleSmall
    val heading: TextStyle get() = base.titleMedium
    val sectionTitle: TextStyle get() = base.titleMedium
    val body: TextStyle get() = base.bodyLarge
    val bodyStyle: TextStyle get() = base.bodyLarge
    val bodyEmphasis: TextStyle get() = base.bodyLarge.copy(fontWeight = FontWeight.Bold)
    val bodyMedium: TextStyle get() = base.bodyMedium
    val body2: TextStyle get() = base.bodyMedium
    val bodySmall: TextStyle get() = base.bodySmall
    val caption: TextStyle get() = base.bodySmall
    val label: TextStyle get() = base.labelLarge
    val labelStyle: TextStyle get() = base.labelLarge
    val button: TextStyle get() = base.labelLarge
}

/** The app's text styles for the composition, as the screens read them. */
val LocalAppTypography = staticCompositionLocalOf { AppTypography() }

typealias ThemeTypography = AppTypography
