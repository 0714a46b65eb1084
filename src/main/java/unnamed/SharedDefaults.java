/*
 * Singleton that exposes CompositionLocalMap.DEFAULT as a shared default mode value.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public final class SharedDefaults {
    public static final SharedDefaults INSTANCE = new SharedDefaults();
    public static final CompositionLocalMap defaultMode = CompositionLocalMap.DEFAULT;
}
