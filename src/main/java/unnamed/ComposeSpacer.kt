package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier

/** Hands lowered Spacer calls on to the real foundation Spacer. */
object Spacers {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = callComposable(composer) { Spacer(modifier) }
}

typealias SpacerComposable = Spacers
typealias UiUtils = Spacers
typealias SpacerFactory = Spacers

/** The lowered Spacer call under the program's other spelling. */
fun addSpacer(composer: Composer, modifier: Modifier) = Spacers.spacer(composer, modifier)
