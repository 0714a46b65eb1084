/*
 * Static helpers that build Android text objects. createBoringLayout fixes the spacing multiplier
 * at 1.0 and the extra spacing at 0.0 and turns on fallback line spacing, passing the other
 * arguments through. createEditorBoundsBuilder returns a new, empty EditorBoundsInfo.Builder.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;

public abstract class TextLayouts {

    public static BoringLayout createBoringLayout(CharSequence charSequence, TextPaint textPaint, int width, Layout.Alignment alignment, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt truncateAt, int ellipsizedWidth) {
        return new BoringLayout(charSequence, textPaint, width, alignment, 1.0f, 0.0f, metrics, includePad, truncateAt, ellipsizedWidth, true);
    }

    public static EditorBoundsInfo.Builder createEditorBoundsBuilder() {
        return new EditorBoundsInfo.Builder();
    }
}
