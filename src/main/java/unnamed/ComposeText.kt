/*
 * Decodes the packed arguments of lowered Text calls and runs material3 Text inside callComposable
 * with the caller's composer. Text and StyledText forward every argument unchanged to text and
 * annotatedText. Those two turn the Long sizes into TextUnits with unitOf and the overflow code
 * into a TextOverflow with overflowOf before calling Text. Neither the changed masks nor the
 * composer reach Text as arguments.
 */
package unnamed

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Hands lowered Text calls on to the real material3 Text. Sizes come packed (sp or em); zero
 * placeholders stand for the defaults (unspecified sizes, one line minimum, no line limit); softWrap
 * stays on unless its defaults bit is clear.
 */
object TextComposables {
    /**
     * Nulls for fontWeight, textDecoration and textAlign go to Text as they are, and color passes
     * through untouched.
     */
    @JvmStatic
    @JvmName("text")
    fun text(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = callComposable(composer) {
        // Because the infix and binds tighter than !=, softWrap is true when the flag is passed
        // true or bit 0x2000 of defaults is set. Example: softWrap false with defaults 0 gives
        // false, and maxLines 0 with minLines 0 become Int.MAX_VALUE and 1.
        Text(
            text, modifier ?: Modifier, color, unitOf(fontSize), fontWeight = fontWeight, letterSpacing = unitOf(letterSpacing),
            textDecoration = textDecoration, textAlign = textAlign, lineHeight = unitOf(lineHeight), overflow = overflowOf(overflow),
            softWrap = softWrap || defaults and 0x2000 != 0,
            maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE, minLines = if (minLines > 0) minLines else 1,
            style = style ?: LocalTextStyle.current,
        )
    }

    /**
     * Same decoding as text, for an AnnotatedString, with two extra arguments that arrive untyped.
     */
    @JvmStatic
    @JvmName("annotatedText")
    fun annotatedText(
        text: AnnotatedString, modifier: Modifier?, color: Color, fontSize: Long, letterSpacing: Long, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?, onTextLayout: Any?,
        style: TextStyle?, composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer) {
        // The as? casts check only that the object is a Map or a function, since generic types are
        // erased. Anything else falls back to an empty map or a lambda that does nothing.
        Text(
            text, modifier ?: Modifier, color, unitOf(fontSize), letterSpacing = unitOf(letterSpacing), lineHeight = unitOf(lineHeight),
            overflow = overflowOf(overflow), softWrap = softWrap || defaults and 0x2000 != 0,
            maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE, minLines = if (minLines > 0) minLines else 1,
            inlineContent = (inlineContent as? Map<String, InlineTextContent>) ?: mapOf(),
            onTextLayout = (onTextLayout as? (TextLayoutResult) -> Unit) ?: {}, style = style ?: LocalTextStyle.current,
        )
    }

    // The same calls under the program's other spellings.
    @JvmStatic
    fun Text(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = text(
        text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer, changed, changed1, defaults,
    )

    /**
     * Forwards to annotatedText with the arguments in the same order.
     */
    @JvmStatic
    fun StyledText(
        text: AnnotatedString, modifier: Modifier?, color: Color, fontSize: Long, letterSpacing: Long, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?, onTextLayout: Any?,
        style: TextStyle?, composer: Composer, changed: Int, defaults: Int,
    ) = annotatedText(
        text, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent,
        onTextLayout, style, composer, changed, defaults,
    )

    /** A TextUnit's packed value: its unit in bits 32-39 (1 sp, 2 em, 0 unspecified), its value below. */
    private fun unitOf(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
        // toInt keeps the low 32 bits, which are read as raw float bits. Example: 0x13F800000L has
        // unit 1 and bits 0x3F800000, which is 1.0f, so it gives 1.sp. Bits above 39 fall outside
        // the mask and are ignored.
        0x100000000L -> Float.fromBits(packed.toInt()).sp
        0x200000000L -> Float.fromBits(packed.toInt()).em
        else -> TextUnit.Unspecified
    }

    /**
     * Any code other than 2 or 3, including 0 and negative values, gives Clip.
     */
    private fun overflowOf(value: Int) = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
}

/**
 * Both aliases name the same object, so their members are the same functions.
 */
typealias TextComposable = TextComposables
typealias Texts = TextComposables
