package unnamed;

import java.util.List;

/** A merged helper class; its Koin members hand on to KoinBindings (di/DispatchFunction 4's bind). */
public final class CodeHelpers {
    private CodeHelpers() {
    }

    public static void addSecondaryType(Object classFactory, Class type, List types, BeanDefinition definition) { KoinBindings.bind(classFactory, type, types, definition); }
}
