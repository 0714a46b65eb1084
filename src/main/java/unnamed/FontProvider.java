/*
 * A font source whose load call goes straight to the wrapped draw scope's loadFont.
 */
package unnamed;

public final class FontProvider extends FontSource {
    public final DrawScope source;

    public FontProvider(DrawScope drawScope) {
        this.source = drawScope;
    }

    @Override
    public final FontResult load() {
        return this.source.loadFont();
    }
}
