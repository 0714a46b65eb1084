/*
 * Holds a tab's left edge, width and content width as float dimension values. Equality goes
 * through DpValues.equal, and the text form also shows the derived right edge.
 */
package unnamed;

public final class TabPosition
{

    public TabPosition(float left, float width, float contentWidth)
    {
        this.left = left;
        this.width = width;
        this.contentWidth = contentWidth;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(this != obj)
        {
            if(!(obj instanceof TabPosition))
            {
                return false;
            }
            TabPosition other = (TabPosition)obj;
            // Each field is compared through DpValues.equal rather than ==, in the order left,
            // width, contentWidth.
            if(!DpValues.equal(left, other.left))
            {
                return false;
            }
            if(!DpValues.equal(width, other.width))
            {
                return false;
            }
            if(!DpValues.equal(contentWidth, other.contentWidth))
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Left's hash times 31 is combined with width by ConcatHelper.hashWith, and then
        // contentWidth's hash is added.
        int hash = ConcatHelper.hashWith(Float.hashCode(left) * 31, width, 31);
        return hash + Float.hashCode(contentWidth);
    }

    @Override
    public final String toString()
    {
        String leftText = String.valueOf(DpValues.describe(left));
        // Right is derived, not stored: left 16 and width 80 print as right 96.
        String rightText = String.valueOf(DpValues.describe(left + width));
        String widthText = String.valueOf(DpValues.describe(width));
        return (new StringBuilder("TabPosition(left=")).append(leftText).append(", right=").append(rightText).append(", width=").append(widthText).append(", contentWidth=").append(String.valueOf(DpValues.describe(contentWidth))).append(")").toString();
    }

    public final float contentWidth;
    public final float left;
    public final float width;
}
