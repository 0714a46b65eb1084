package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** A merged helper class; its Koin members hand on to KoinBindings. */
public final class ClassNames {
    private ClassNames() {
    }

    public static String fullName(Object kClass) { return KoinBindings.fullName(kClass); }
}
