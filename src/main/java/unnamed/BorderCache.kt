/*
 * Holds the reusable bitmap, canvas, draw scope and path for drawing a border; every field starts
 * null.
 */
package unnamed

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path

data class BorderCache (var imageBitmap: ImageBitmap? = null, var canvas: Canvas? = null, var canvasDrawScope: CanvasDrawScope? = null, var borderPath: Path? = null)
