/*
 * Compose helpers for a collapsible section. ShowSection draws a 16dp icon button, inset 8dp from
 * the start, whose click runs SectionAction with the state and callback. ShowOptionalSection
 * forwards every parameter unchanged into SectionLayout inside AppTheme.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Despite the name, this is a shape: only the two bottom corners are rounded, by 16dp.
 */
val defaultBoxSize = RoundedCornerShape(bottomEnd = 16.dp, bottomStart = 16.dp)

@Composable
fun ShowSection(
    state: SectionState,
    onShowChanged: () -> Unit,
    label: SectionLabel,
) {
    Box(modifier = Modifier.padding(start = 8.dp)) {
        // Keyed on state and onShowChanged, so a new click handler is built only when either one
        // changes.
        val onClick = remember(state, onShowChanged) { SectionAction(state, onShowChanged, 0) }
        IconButton(onClick = onClick, modifier = Modifier.size(16.dp)) {
            SectionLabelIcon(label)
        }
    }
}

@Composable
fun ShowOptionalSection(
    modifier: Modifier = Modifier,
    state: SectionState,
    label: SectionLabel,
    modifyStart: Int? = null,
    header: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
    footer: @Composable () -> Unit = {},
    onShowChanged: () -> Unit = {},
) {
    // The defaults for footer and onShowChanged are empty lambdas, so callers may omit both.
    AppTheme {
        SectionLayout(
            header = header,
            content = content,
            modifier = modifier,
            modifyStart = modifyStart,
            state = state,
            onShowChanged = onShowChanged,
            label = label,
            footer = footer,
        )
    }
}
