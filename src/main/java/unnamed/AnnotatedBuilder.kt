package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

/** Compose's AnnotatedString.Builder under the lowered spellings. */
class AnnotatedBuilder {
    private val builder = AnnotatedString.Builder()

    fun appendRange(text: String, start: Int, end: Int) = builder.append(text, start, end)

    fun appendText(text: String) = builder.append(text)

    fun pushStyle(style: SpanStyleSpec): Int = builder.pushStyle(style.toSpanStyle())

    fun pop(index: Int) = builder.pop(index)

    fun toStyledText(): AnnotatedString = builder.toAnnotatedString()

    fun append(text: String) = builder.append(text)

    /** A string annotation over the text appended until the matching pop. */
    fun pushAnnotation(tag: String, annotation: String): Int = builder.pushStringAnnotation(tag, annotation)

    fun build(): AnnotatedString = builder.toAnnotatedString()
}

typealias StyledTextBuilder = AnnotatedBuilder
typealias TextSpanStyle = SpanStyleSpec

/**
 * A SpanStyle as the lowered call gives it (SpanStyle's fifteen arguments and the mask of the defaulted
 * ones); the text styles that it sets here are the colour (unless defaulted: mask bit 0) and the weight.
 */
class SpanStyleSpec(
    val color: Any?, fontSize: Long, val fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?,
    background: Long, textDecoration: Any?, shadow: Any?, val defaults: Int,
) {
    fun toSpanStyle() =
        SpanStyle(color = if (defaults and 1 == 0 && color is Color) color else Color.Unspecified, fontWeight = fontWeight)
}

/** Compose's font weights under the lowered spelling. */
object TextWeight {
    @JvmField val bold = FontWeight.Bold
}
