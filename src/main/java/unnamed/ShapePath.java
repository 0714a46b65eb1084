/*
 * Describes a named, indexed shape path with its shape data and a reversed flag, and builds
 * drawable content for a layer from itself.
 */
package unnamed;

public final class ShapePath implements ShapeContentModel {
    public final int index;
    public final String name;
    public final boolean reversed;
    public final ShapeValue data;

    public ShapePath(String name, int index, ShapeValue data, boolean reversed) {
        this.name = name;
        this.index = index;
        this.data = data;
        this.reversed = reversed;
    }

    @Override
    public final DrawContent createContent(AnimatedDrawable lottieDrawable, StateValue layout, DrawLayer layer) {
        // The layout argument is not used; the content receives the drawable, the layer and this
        // model.
        return new ShapeContent(lottieDrawable, layer, this);
    }

    @Override
    public final String toString() {
        // Only the name and index appear in the text; data and reversed are left out.
        StringBuilder sb = new StringBuilder("ShapePath{name=");
        sb.append(this.name);
        sb.append(", index=");
        return MessageJoiner.appendIntAndChar(sb, this.index, '}');
    }
}
