// material3's card elevation tokens and the foundation's ColumnScopeInstance are internal to their modules.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.material3.tokens.FilledCardTokens
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/** The real material3 card elevations of the states (FilledCardTokens), in dp. */
object Elevations {
    @JvmField val PRESSED = FilledCardTokens.PressedContainerElevation.value
    @JvmField val FOCUSED = FilledCardTokens.FocusContainerElevation.value
    @JvmField val HOVERED = FilledCardTokens.HoverContainerElevation.value
    @JvmField val DRAGGED = FilledCardTokens.DraggedContainerElevation.value
    @JvmField val DISABLED = FilledCardTokens.DisabledContainerElevation.value
}

/** The real composition locals of the ui module under the program's spelling. */
object UiLocals {
    @JvmField val density = LocalDensity
}

/** toPx(dp) converts a dp value to pixels. */
fun Density.toPx(dp: Float): Float = dp * density

fun <T> androidx.compose.runtime.Composer.readLocal(local: CompositionLocal<T>): T = consume(local)

fun androidx.compose.runtime.Composer.getDefaultsInvalid() = defaultsInvalid

/** The real derivedStateOf over a lowered calculation (a Function0). */
object DerivedStates {
    @JvmStatic
    fun derivedStateOf(calculation: Any): State<Any?> = androidx.compose.runtime.derivedStateOf(calculation as () -> Any?)

    @JvmStatic
    fun derived(calculation: Any): State<Any?> = derivedStateOf(calculation)
}

/** The real ColumnScopeInstance, for columns that the lowered code emits inline. */
object ColumnScopeImpl {
    @JvmField val instance: ColumnScope = ColumnScopeInstance
}

object ChangedFlags {
    @JvmStatic
    fun update(flags: Int) = RecomposeHelpers.updateChangedFlags(flags)
}

/** The lowered `endRestartGroup()?.updateScope(block)` under its other spelling. */
var ScopeUpdateScope.restartBlock: Any
    get() = throw UnsupportedOperationException("restartBlock is set only")
    set(value) = updateScope(value as (androidx.compose.runtime.Composer, Int) -> Unit)

var ScopeUpdateScope.block: Any
    get() = throw UnsupportedOperationException("block is set only")
    set(value) = updateScope(value as (androidx.compose.runtime.Composer, Int) -> Unit)

/** The node key-hash setter type and the scroll calls under the program's spellings. */
typealias ConfigSource = Any?.(Int) -> Unit
typealias ScrollStates = Scrolling

/**
 * The app's button colours (the decompiled names say padding/metrics): the real material3 ButtonColors,
 * built by ButtonDefaultsProvider.buttonPadding from the theme's colours.
 */
typealias ThemeMetrics = AppColors

object ButtonDefaultsProvider {
    @JvmField val contentInsets = androidx.compose.material3.ButtonDefaults.ContentPadding

    /** The real ButtonDefaults.buttonColors; a disabled container of 0 keeps material3's default. */
    @JvmStatic
    fun buttonPadding(
        container: androidx.compose.ui.graphics.Color, content: androidx.compose.ui.graphics.Color, disabledContainer: Long,
        disabledContent: androidx.compose.ui.graphics.Color, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = callComposable(composer) {
        androidx.compose.material3.ButtonDefaults.buttonColors(
            containerColor = container, contentColor = content, disabledContentColor = disabledContent,
        )
    }
}

/** The button container colour: the theme's primary colour. */
object Metrics {
    val BASE get() = AppColors().primary
}
