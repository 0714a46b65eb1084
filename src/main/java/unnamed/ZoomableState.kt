/*
 * Holds zoom, pan and size for a zoomable image as Compose state. updateScale clamps the scale to
 * 1..4 and calls updateBounds. updateBounds uses the content and container sizes to set bounds,
 * which offsetState turns into the layout offset, and to set the limits of the two translate
 * Animatables. animateFling zooms around a centroid, animateOffset snaps a pan, and
 * settleAnimation decays a fling velocity, all within those limits.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.toSize
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class ZoomableState(
    val scopeHolder: CoroutineScope,
    initialScale: Float,
    initialTranslateX: Float,
    initialTranslateY: Float
) : ScaledLayoutState {
    /**
     * Set back to null when settleAnimation finishes.
     */
    var job: Job? = null

    private val zoomOverride = mutableStateOf<Any?>(null)

    var doubleTapScale = 2f

    init {
        derivedStateOf { isZoomed() }
    }

    private val derivedPanState = SnapshotFlowHolder()

    private val scale = mutableStateOf(initialScale)

    /**
     * Animatable with a visibility threshold of 0.5; the bounds set in updateBounds clamp both
     * snaps and decays.
     */
    private val translateX = Animatable(initialTranslateX, 0.5f)
    private val translateY = Animatable(initialTranslateY, 0.5f)

    private val containerSize = mutableStateOf(IntSize.Zero)

    private val contentSize = mutableStateOf(Size.Zero)

    private val bounds = mutableStateOf(IntOffset.Zero)

    private val rotation = mutableStateOf(0f)

    /**
     * Panning is allowed only while the scale is above 1.
     */
    private val canPan = derivedStateOf { getScale() > 1f }

    private val isAnimating = mutableStateOf(false)

    /**
     * The scaled image's place in its layout (CaseLambda 27): the bounds as a PackedPosition, which centre the
     * scaled content in its container, and the extra vertical offset its placement adds.
     */
    val offsetState = derivedStateOf<Any?> { bounds.value.let { PackedPosition((it.x.toLong() shl 32) or (it.y.toLong() and 0xffffffffL)) } }
    val extraOffset = mutableStateOf<Any?>(0f)

    /** The container and content sizes as the scaled layout (ComposeLambda2) writes them. */
    val containerSizeState get() = containerSize
    val contentSizeState get() = contentSize

    // Maps a point on screen to unscaled content coordinates
    fun applyPan(point: Offset): Offset {
        // Example: a 1000x800 container has centre (500,400); with translation (0,0), point
        // (300,400) and scale 2, this gives (200,0)/2 = (100,0).
        val contentPoint = getContainerSize().toSize().center + Offset(getTranslateX(), getTranslateY()) - point
        return contentPoint / getScale()
    }

    suspend fun settleAnimation(velocity: Velocity) {
        // coroutineScope waits for both decays, so isAnimating and job are cleared only after both
        // axes have stopped.
        coroutineScope {
            launch { translateX.animateDecay(velocity.x, exponentialDecay()) }
            launch { translateY.animateDecay(velocity.y, exponentialDecay()) }
        }
        isAnimating.value = false
        job = null
    }

    fun getRotation(): Float {
        return rotation.value
    }

    fun getTranslateX(): Float {
        return translateX.value
    }

    fun getTranslateY(): Float {
        return translateY.value
    }

    fun getContentSize(): Size {
        return contentSize.value
    }

    fun getScale(): Float {
        return scale.value
    }

    fun getContainerSize(): IntSize {
        return containerSize.value
    }

    fun isZoomed(): Boolean {
        val currentScale = getScale()
        if (zoomOverride.value == null) {
            // With no override set, zoomed means a scale above 1 and at most 4.
            return currentScale > max(1f, 0f) && getScale() <= 4f
        }
        throw NoWhenBranchMatchedException()
    }

    suspend fun animateOffset(delta: Offset) {
        // snapTo clamps the value to the Animatable's bounds, so a pan past the edge stops at the
        // limit.
        translateX.snapTo(translateX.value + delta.x)
        translateY.snapTo(translateY.value + delta.y)
    }

    suspend fun animateFling(centroid: Offset, pan: Offset, zoomChange: Float) {
        // The content point is taken where the centroid was before this pan step.
        val contentPoint = applyPan(centroid - pan)
        updateScale(getScale() * zoomChange)
        // Keeps the content point under the centroid after zooming
        val newOffset = contentPoint * getScale() - getContainerSize().toSize().center + centroid
        translateX.snapTo(newOffset.x)
        translateY.snapTo(newOffset.y)
    }

    fun updateScale(newScale: Float) {
        // Example: 5 becomes 4 and 0.5 becomes 1, and the bounds are recomputed at once.
        scale.value = newScale.coerceIn(1f, 4f)
        updateBounds()
    }

    fun updateBounds() {
        // Until the layout reports a content size, the bounds stay as they were.
        if (getContentSize() == Size.Zero) return

        // Example: scale 2, content 600 wide and container 1000 give width 200, so bounds.x is 100
        // and translateX stays within -100..100. At scale 1 the width is -400, so bounds.x is -200
        // but the translate limit is 0.
        val width = getScale() * getContentSize().width - getContainerSize().width
        val height = getScale() * getContentSize().height - getContainerSize().height
        val horizontalBounds = (width / 2f).roundToInt()
        val verticalBounds = (height / 2f).roundToInt()
        bounds.value = IntOffset(horizontalBounds, verticalBounds)

        val horizontalBound = (if (width < 0f) 0f else width) / 2f
        val verticalBound = (if (height < 0f) 0f else height) / 2f
        translateX.updateBounds(-horizontalBound, horizontalBound)
        translateY.updateBounds(-verticalBound, verticalBound)
    }

    override fun toString(): String {
        return "ZoomableState(translateX=${formatValue(getTranslateX())}, translateY=${formatValue(getTranslateY())}, scale=${formatValue(getScale())})"
    }
}
