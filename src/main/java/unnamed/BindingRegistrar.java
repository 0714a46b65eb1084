package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** A merged helper class; its Koin members hand on to KoinBindings. */
public final class BindingRegistrar {
    private BindingRegistrar() {
    }

    public static KoinDefinition bind(KoinDefinition definition, Function1 options) { return KoinBindings.onOptions(definition, options); }

    public static KoinDefinition withOptions(KoinDefinition definition, Function1 options) { return KoinBindings.onOptions(definition, options); }
}
