/*
 * Font request callback that records the outcome in a TextAppearanceState and forwards it to a
 * FontListener. On success the style is applied and the font stored, and on failure the font is
 * left as it was; both paths mark the font resolved.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontLoaderCallback extends FontRequestCallback {
    public final TextAppearanceState textHolder;
    public final FontListener callback;

    public FontLoaderCallback(TextAppearanceState textHolder, FontListener callback) {
        super(0);
        this.textHolder = textHolder;
        this.callback = callback;
    }

    @Override
    public final void onFontRequestFailed(int reason) {
        this.textHolder.fontResolved = true;
        FontListener listener = this.callback;
        listener.onFontFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        // Applies the holder's stored text style to the retrieved typeface.
        Typeface typefaceCreate = Typeface.create(typeface, this.textHolder.textStyle);
        TextAppearanceState state = this.textHolder;
        state.font = typefaceCreate;
        state.fontResolved = true;
        this.callback.onFontLoaded(typefaceCreate, false);
    }
}
