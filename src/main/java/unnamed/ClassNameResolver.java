package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** A merged helper class; its Koin members hand on to KoinBindings. */
public final class ClassNameResolver {
    private ClassNameResolver() {
    }

    public static String resolve(Object kClass) { return KoinBindings.fullName(kClass); }

    public static String nameOf(Object kClass) { return KoinBindings.fullName(kClass); }

    public static String getFullName(Object kClass) { return KoinBindings.fullName(kClass); }
}
