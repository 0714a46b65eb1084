/*
 * Sets a StaticLayout builder's text direction from the TextView, read through the reflective
 * helper by method name with FIRSTSTRONG_LTR passed as the fallback value.
 */
package unnamed;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

public class TextDirectionImpl extends AutoSizeImpl {
    @Override
    public void applyTextDirection(StaticLayout.Builder builder, TextView textView) {
        builder.setTextDirection((TextDirectionHeuristic) BaseAutoSizeImpl.invokeMethod("getTextDirectionHeuristic", textView, TextDirectionHeuristics.FIRSTSTRONG_LTR));
    }
}
