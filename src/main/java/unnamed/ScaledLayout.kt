package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize

/**
 * The zoomable image's state as its scaled layout (ComposeLambda2's else branch) reads it: the gallery's
 * ZoomableState (container size = offsetState, content size = sizeState, both packed when read).
 */
interface ScaledLayoutState

private val ScaledLayoutState.zoom get() = this as ZoomableState

fun ScaledLayoutState.getScale(): Float = zoom.getScale()
fun ScaledLayoutState.getOffset(): Long = zoom.getContainerSize().let { SizePacking.pack(it.width, it.height) }
val ScaledLayoutState.offsetState: MutableState<IntSize> get() = zoom.containerSizeState
fun ScaledLayoutState.getSize(): Long = zoom.getContentSize().let { FloatPacking.pack(it.width, it.height) }
val ScaledLayoutState.sizeState: MutableState<Size> get() = zoom.contentSizeState
fun ScaledLayoutState.updateBounds() = zoom.updateBounds()

/** The scaled layout's placement: CaseLambda 27 places the image at the state's translation. */
typealias ScaledPlaceAction = CaseLambda

/** A fixed size (packed width/height) that a child is measured at least at (ComposeLambda2 12). */
class SizeSpec(val size: Long)

/** Places [placeable] at the layout's origin (ComposeLambda2 12). */
class PlaceAction(val placeable: Placeable, val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) { placeable.place(0, 0) }
}
