package unnamed

/**
 * All four fields start null. Data-class equality compares every field.
 */
data class BorderCache (var imageBitmap: ImageBitmap? = null, var canvas: Canvas? = null, var canvasDrawScope: CanvasDrawScope? = null, var borderPath: Path? = null)
