/*
 * Merges optional overrides into an existing ParagraphStyle. Integer.MIN_VALUE for an int, 0 for
 * lineBreak, null for a reference and a length with no unit bits each mean keep the existing
 * value. The static block sets DEFAULT_VALUE to 0 and copies UNSPECIFIED_LENGTH from CssLength.
 */
package unnamed;

public abstract class StyleCopier {

    public static final int DEFAULT_VALUE;

    public static final long UNSPECIFIED_LENGTH;

    static {
        DEFAULT_VALUE = 0;
        LengthUnit[] unitTypes = CssLength.UNIT_TYPES;
        UNSPECIFIED_LENGTH = CssLength.UNSPECIFIED;
    }

    // Returns the given style itself when no argument overrides any of its values.
    public static final ParagraphStyle merge(ParagraphStyle paragraphStyle, int alignment, int direction, long lineHeight, TextIndent textIndent, PlatformParagraphStyle platformStyle, LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, PositionedFlag positionedFlag) {
        TextIndent textIndent2 = textIndent;
        PlatformParagraphStyle platformStyle2 = platformStyle;
        LineHeightStyle lineHeightStyle2 = lineHeightStyle;
        PositionedFlag positionedFlag2 = positionedFlag;
        // Each argument must be unset or equal to the current value, and lineHeight is compared
        // with CssLength.isSameUnit rather than ==. Example: alignment 3 against a style whose
        // alignment is already 3 counts as no change.
        if (((alignment == Integer.MIN_VALUE || alignment == paragraphStyle.alignment) && ((lineHeight & 0xff00000000L) == 0L || CssLength.isSameUnit(lineHeight, paragraphStyle.lineHeight)) && ((textIndent2 == null || textIndent.equals(paragraphStyle.textIndent)) && ((direction == Integer.MIN_VALUE || direction == paragraphStyle.direction) && ((platformStyle2 == null || platformStyle.equals(paragraphStyle.platformStyle)) && ((lineHeightStyle2 == null || lineHeightStyle.equals(paragraphStyle.lineHeightStyle)) && ((lineBreak == 0 || lineBreak == paragraphStyle.lineBreak) && ((hyphens == Integer.MIN_VALUE || hyphens == paragraphStyle.hyphens) && (positionedFlag2 == null || positionedFlag.equals(paragraphStyle.positionedFlag)))))))))) {
            return paragraphStyle;
        }
        // a length without unit bits counts as unset
        long mergedLineHeight = (lineHeight & 0xff00000000L) == 0L ? paragraphStyle.lineHeight : lineHeight;
        TextIndent textIndent3 = textIndent2 == null ? paragraphStyle.textIndent : textIndent2;
        int i5 = alignment == Integer.MIN_VALUE ? paragraphStyle.alignment : alignment;
        int i6 = direction == Integer.MIN_VALUE ? paragraphStyle.direction : direction;
        PlatformParagraphStyle platformStyle3 = paragraphStyle.platformStyle;
        // Written differently from the other fields but with the same effect: the existing value
        // is kept only when the override is null, and if both are null the result is null.
        PlatformParagraphStyle platformStyle4 = (platformStyle3 == null || platformStyle2 != null) ? platformStyle2 : platformStyle3;
        LineHeightStyle lineHeightStyle3 = lineHeightStyle2 == null ? paragraphStyle.lineHeightStyle : lineHeightStyle2;
        // lineBreak uses 0 rather than Integer.MIN_VALUE as its unset marker, matching the test
        // above.
        int i7 = lineBreak == 0 ? paragraphStyle.lineBreak : lineBreak;
        int i8 = hyphens == Integer.MIN_VALUE ? paragraphStyle.hyphens : hyphens;
        PositionedFlag positionedFlag3 = positionedFlag2 == null ? paragraphStyle.positionedFlag : positionedFlag2;
        // Every field not overridden is copied from paragraphStyle; passing only hyphens 2, for
        // example, gives a style that differs from the input only in hyphens.
        return new ParagraphStyle(i5, i6, mergedLineHeight, textIndent3, platformStyle4, lineHeightStyle3, i7, i8, positionedFlag3);
    }
}
