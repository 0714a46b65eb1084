package unnamed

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
}

/**
 * A SpanStyle as the lowered call gives it (SpanStyle's fifteen arguments and the mask of the defaulted
 * ones); the one text style that it sets here is the weight.
 */
class SpanStyleSpec(
    color: Long, fontSize: Long, val fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?,
    background: Long, textDecoration: Any?, shadow: Any?, defaults: Int,
) {
    fun toSpanStyle() = SpanStyle(fontWeight = fontWeight)
}

/** Compose's font weights under the lowered spelling. */
object TextWeight {
    @JvmField val bold = FontWeight.Bold
}
