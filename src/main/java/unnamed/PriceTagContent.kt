/*
 * Wraps content so that it picks up a content colour chosen from the enabled and selected flags.
 * Changes to the colour animate with the given spec.
 */
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.layout.Box
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color

class PriceTagContent(
    val colors: TagColors,
    val selected: Boolean,
    val enabled: Boolean,
    val colorAnimationSpec: AnimationSpec<Color>,
    unusedFlag: Boolean,
    val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Disabled wins over selected: enabled=false with selected=true still yields
        // disabledContentColor.
        val targetColor = if (!enabled) {
            colors.disabledContentColor
        } else if (selected) {
            colors.selectedContentColor
        } else {
            colors.unselectedContentColor
        }
        // When targetColor changes, the returned state moves towards it over colorAnimationSpec
        // instead of jumping.
        val animatedColor = animateColorAsState(targetValue = targetColor, animationSpec = colorAnimationSpec)
        Box {
            // Only content that reads material's LocalContentColor picks up this colour.
            CompositionLocalProvider(LocalContentColor provides animatedColor.value, content = content)
        }
    }
}
