/*
 * Places an item vertically within the available height. It keeps the item at least margin away
 * from both edges and positions it with a bias alignment, falling back to centring when the item
 * does not fit between the margins.
 */
package unnamed;

public final class VerticalAlignment implements VerticalPositioner
{

    public VerticalAlignment(BiasAlignment alignment, int margin)
    {
        this.alignment = alignment;
        this.margin = margin;
    }

    @Override
    public final int arrange(MeasureContext context, long size, int itemSize)
    {
        // The available height is taken from the low 32 bits of the packed size.
        int available = (int)(size & 0xffffffffL);
        int margin = this.margin;
        // Centring applies when the item is at least as tall as the space between the margins:
        // with height 100, margin 10 and item 90, the offset is round(10 / 2) = 5.
        if(itemSize >= available - margin * 2)
        {
            return Math.round((float)(available - itemSize) / 2.0F * 1.0F);
        } else
        {
            // Otherwise the aligned offset is clamped into [margin, available - margin -
            // itemSize]; with height 100, margin 10 and item 50 that range is [10, 40].
            return RangeUtils.clamp(alignment.align(itemSize, available), margin, available - margin - itemSize);
        }
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(this != obj)
        {
            if(!(obj instanceof VerticalAlignment))
            {
                return false;
            }
            VerticalAlignment other = (VerticalAlignment)obj;
            if(!alignment.equals(other.alignment))
            {
                return false;
            }
            if(margin != other.margin)
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Combines 31 times the hash of the alignment's bias with the margin.
        return Integer.hashCode(margin) + Float.hashCode(alignment.bias) * 31;
    }

    @Override
    public final String toString()
    {
        return StringBuilders.appendAndBuild(new StringBuilder("Vertical(alignment=").append(alignment).append(", margin="), margin, ')');
    }

    public final BiasAlignment alignment;
    public final int margin;
}
