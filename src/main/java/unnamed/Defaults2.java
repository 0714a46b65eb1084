/*
 * Holds one shared composable lambda, created once at class load from
 * ConfigSource.DEFAULT_CONTENT.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class Defaults2 {
    public static final ComposableLambda DEFAULT_CONFIG = ComposableLambdaKt.composableLambdaInstance(-1759434350, false, ConfigSource.DEFAULT_CONTENT);
}
