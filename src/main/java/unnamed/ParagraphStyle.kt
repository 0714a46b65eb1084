/*
 * Holds the paragraph layout settings in nine read-only fields. It checks the line height when
 * built and can be combined with another style through merge. Equality, hashing and toString cover
 * all nine fields, and integer-coded values are turned into text only inside toString.
 */
package unnamed

class ParagraphStyle(
    /** The alignment of text within a line in a paragraph. */
    val textAlign: Int,
    /** The direction of text flow. */
    val textDirection: Int,
    val lineHeight: Long,
    /** The indentation of paragraph. */
    val textIndent: TextIndent?,
    /** The platformStyle of the text. */
    val platformStyle: PlatformParagraphStyle?,
    val lineHeightStyle: LineHeightStyle?,
    /** The line break configuration of the text. */
    val lineBreak: Int,
    val hyphens: Int,
    val textMotion: PositionedFlag?,
) : ResultMarker {
    /**
     * Rejects a negative line height unless it has the same unit as CssLength.AUTO. The negated >=
     * test also rejects NaN, because NaN compares false. For example, -2f fails with the message
     * lineHeight can't be negative (-2.0).
     */
    init {
        if (!CssLength.isSameUnit(lineHeight, CssLength.AUTO) && !(CssLength.getValueFloat(lineHeight) >= 0f)) {
            ArgumentChecks.fail("lineHeight can't be negative (${CssLength.getValueFloat(lineHeight)})")
        }
    }

    /***
     * Returns a style built from this one and the values of [other]; returns this style when [other] is null.
     */

    fun merge(other: ParagraphStyle?): ParagraphStyle {
        if (other == null) return this

        // All nine named arguments come from other, nullable ones included, and this style is
        // passed only as the first argument.
        return StyleCopier.copyWith(
            this,
            textAlign = other.textAlign,
            textDirection = other.textDirection,
            lineHeight = other.lineHeight,
            textIndent = other.textIndent,
            platformStyle = other.platformStyle,
            lineHeightStyle = other.lineHeightStyle,
            lineBreak = other.lineBreak,
            hyphens = other.hyphens,
            textMotion = other.textMotion,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParagraphStyle) return false

        // lineHeight is matched through CssLength.isSameUnit, while the other eight fields use ==.
        // Nullable fields count as equal when both are null.
        return textAlign == other.textAlign &&
                textDirection == other.textDirection &&
                CssLength.isSameUnit(lineHeight, other.lineHeight) &&
                textIndent == other.textIndent &&
                platformStyle == other.platformStyle &&
                lineHeightStyle == other.lineHeightStyle &&
                lineBreak == other.lineBreak &&
                hyphens == other.hyphens &&
                textMotion == other.textMotion
    }

    /**
     * Uses the usual 31-multiplier hash over the nine fields in declaration order, with 0 for each
     * null nullable field.
     */
    override fun hashCode(): Int {
        var result = textAlign.hashCode()
        result = 31 * result + textDirection.hashCode()
        result = 31 * result + lineHeight.hashCode()
        result = 31 * result + (textIndent?.hashCode() ?: 0)
        result = 31 * result + (platformStyle?.hashCode() ?: 0)
        result = 31 * result + (lineHeightStyle?.hashCode() ?: 0)
        result = 31 * result + lineBreak.hashCode()
        result = 31 * result + hyphens.hashCode()
        result = 31 * result + (textMotion?.hashCode() ?: 0)
        return result
    }

    /**
     * The integer-coded fields and the Long lineHeight are printed through their describe and
     * format helpers, not as raw numbers.
     */
    override fun toString(): String {
        return "ParagraphStyle(" +
                "textAlign=${TextAlignFormat.describe(textAlign)}, " +
                "textDirection=${TextDirectionFormat.describe(textDirection)}, " +
                "lineHeight=${CssLength.format(lineHeight)}, " +
                "textIndent=$textIndent, " +
                "platformStyle=$platformStyle, " +
                "lineHeightStyle=$lineHeightStyle, " +
                "lineBreak=${LineBreakFormat.describe(lineBreak)}, " +
                "hyphens=${HyphensFormat.describe(hyphens)}, " +
                "textMotion=$textMotion" +
                ")"
    }
}
