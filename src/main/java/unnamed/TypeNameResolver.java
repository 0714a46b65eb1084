package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** A merged helper class; its Koin members hand on to KoinBindings. */
public final class TypeNameResolver {
    private TypeNameResolver() {
    }

    public static String resolveName(Object kClass) { return KoinBindings.fullName(kClass); }

    public static String qualifiedName(Object kClass) { return KoinBindings.fullName(kClass); }
}
