package unnamed

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materialize
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

// The lowered spellings of material3's tab indicator (LambdaContent 15): TabRowDefaults' indicator
// and its offset modifier, and Modifier.clip.

/** The indicator's shape, height and colour. */
class IndicatorStyle(val shape: Shape, val height: Dp, val color: Color)

object DrawingDefaults {
    @JvmStatic val INSTANCE: DrawingDefaults get() = this

    fun Indicator(modifier: Modifier, height: Dp, color: Color, composer: Composer, changed: Int) =
        callComposable(composer) { TabRowDefaults.SecondaryIndicator(modifier, height, color) }
}

/** The offset of the indicator under a tab (material3's tabIndicatorOffset). */
class TabOffsetBlock(val kind: Int, val position: TabPosition)

object SharedHelpers {
    /** The lowered materialize and key-hash writes, as Composer.materialize and NodeUpdater.applyKeyHash. */
    @JvmStatic
    fun materializeModifier(composer: Composer, modifier: Modifier) = composer.materialize(modifier)

    @JvmStatic
    fun <T> applyKeyHash(hash: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) = NodeUpdater.applyKeyHash(hash, composer, value, block)

    @JvmStatic
    fun modifierWithBlock(modifier: Modifier, block: TabOffsetBlock): Modifier = modifier.tabIndicatorOffset(block.position)
}

object Clipping {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
