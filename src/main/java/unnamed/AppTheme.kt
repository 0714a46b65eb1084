/*
 * The AppTheme composable provides the app's colours and typography as composition locals, then
 * runs MaterialTheme with a light colour scheme mapped from those same colours. The AppTheme
 * object exposes those locals under several alias names. It also gives static entry points that
 * take an explicit Composer and run the composable through callComposable. Its colors and
 * typography read the current local values from that composer, so inside AppTheme's content they
 * return what it provided.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.text.AnnotatedString
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.WindowInsets

/** The app's theme: its colours and text styles as composition locals, over material3's MaterialTheme. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // One AppColors instance feeds both the local and the material scheme, so screens and material
    // components agree on every colour.
    val colors = AppColors()
    // The locals wrap MaterialTheme, so both the content and any material component inside it can
    // read them.
    CompositionLocalProvider(LocalAppColors provides colors, LocalAppTypography provides AppTypography()) {
        MaterialTheme(
            colorScheme = lightColorScheme(
                primary = colors.primary, onPrimary = colors.onPrimary, background = colors.background,
                onBackground = colors.textPrimary, surface = colors.background, onSurface = colors.textPrimary,
            ),
            content = content,
        )
    }
}

/** The theme for lowered callers: AppTheme above, its locals under the names the screens use, and their reads. */
object AppTheme {
    @JvmField val colors = LocalAppColors
    @JvmField val COLORS = LocalAppColors
    @JvmField val LocalColors = LocalAppColors
    @JvmField val LOCAL_COLORS = LocalAppColors
    @JvmField val localColors = LocalAppColors
    @JvmField val typography = LocalAppTypography
    @JvmField val TYPOGRAPHY = LocalAppTypography
    @JvmField val LocalTypography = LocalAppTypography
    @JvmField val LOCAL_TYPOGRAPHY = LocalAppTypography
    @JvmField val localTypography = LocalAppTypography
    @JvmField val LocalMetrics = LocalAppColors

    /**
     * The content is cast unchecked to a composable lambda when the composable runs; changed is
     * ignored.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Theme(content: Any, composer: Composer, changed: Int) =
        callComposable(composer) { AppTheme(content as @Composable () -> Unit) }

    /**
     * The same call as Theme under another name.
     */
    @JvmStatic
    fun provide(content: Any, composer: Composer, changed: Int) = Theme(content, composer, changed)

    /** The theme around a host screen's content, kept clear of the given window insets. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun insetsHost(host: ComponentActivity, insets: WindowInsets, content: Any, composer: Composer, changed: Int) =
        callComposable(composer) { AppTheme { Box(Modifier.windowInsetsPadding(insets)) { (content as @Composable () -> Unit)() } } }

    /**
     * Reads whatever value of LocalAppColors is current at this composer.
     */
    @JvmStatic
    fun colors(composer: Composer): AppColors = composer.consume(LocalAppColors)

    @JvmStatic
    fun typography(composer: Composer): AppTypography = composer.consume(LocalAppTypography)

    /**
     * Wraps plain text with no spans or styles.
     */
    @JvmStatic
    fun toAnnotatedString(text: String) = AnnotatedString(text)
}

/**
 * Both aliases name the same AppTheme object.
 */
typealias ThemeLocals = AppTheme
typealias ThemeAccess = AppTheme
