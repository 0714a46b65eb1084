package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** Hands lowered Card calls on to the real material3 Card; colours, elevation and border keep their defaults. */
object Cards {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun card(
        modifier: Modifier?, shape: Shape?, colors: Any?, elevation: Any?, border: Any?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer) {
        Card(modifier ?: Modifier, shape ?: CardDefaults.shape, content = content as @Composable ColumnScope.() -> Unit)
    }
}

/** Hands lowered progress indicator calls on to the real material3 CircularProgressIndicator. */
object ProgressIndicators {
    @JvmStatic
    fun progressIndicator(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        callComposable(composer) { CircularProgressIndicator(modifier ?: Modifier) }
}

/** The lowered material3 Card call (same arguments as [Cards.card]). */
fun surfaceCard(
    modifier: Modifier?, shape: Shape?, colors: Any?, elevation: Any?, border: Any?, content: Any,
    composer: Composer, changed: Int, defaults: Int,
) = Cards.card(modifier, shape, colors, elevation, border, content, composer, changed, defaults)
