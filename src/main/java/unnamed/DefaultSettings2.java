/*
 * Builds a single composable lambda when the class loads, wrapping RendererSettings.Default, and
 * exposes it as a static constant shared by every caller.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class DefaultSettings2 {

    public static final ComposableLambda RENDERER_SETTINGS_DEFAULT;

    static {
        RendererSettings settings = RendererSettings.Default;
        RENDERER_SETTINGS_DEFAULT = ComposableLambdaKt.composableLambdaInstance(-1131826196, false, settings);
    }
}
