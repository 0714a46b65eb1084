/*
 * Wraps a Kotlin no-argument function as a ValueSource and stores it unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FunctionHolder implements ValueSource {
    public final Function0 function;

    public FunctionHolder(Function0 function) {
        this.function = function;
    }
}
