package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Hands on to the real shapes: RectangleShape, CircleShape and RoundedCornerShape. */
object Shapes {
    @JvmField val RECTANGLE: Shape = RectangleShape
    @JvmField val CIRCLE: Shape = CircleShape

    @JvmStatic
    fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
}

/** The real Color for lowered colour reads: boxing, transparency and Color.copy(alpha). */
object ColorValue {
    @get:JvmName("getTRANSPARENT") val TRANSPARENT = Color.Transparent
    val transparent get() = TRANSPARENT
    val defaultColor get() = TRANSPARENT

    operator fun invoke(color: Color) = color

    @JvmStatic
    @JvmName("withAlpha")
    fun withAlpha(alpha: Float, color: Color) = color.copy(alpha = alpha)
}

typealias BasicShapes = Shapes
typealias ShapeFactory = Shapes
typealias CornerShapes = Shapes
typealias ColorValues = ColorValue

/** The lowered RoundedCornerShape(radius.dp). */
fun cornerShape(radius: Float): Shape = Shapes.rounded(radius)
