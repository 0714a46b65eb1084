package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** A merged helper class; its Koin members hand on to KoinBindings. */
public final class BindingHelpers {
    private BindingHelpers() {
    }

    public static KoinDefinition bindWith(KoinDefinition definition, Function1 options) { return KoinBindings.onOptions(definition, options); }
}
