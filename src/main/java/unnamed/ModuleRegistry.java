/*
 * Construction null-checks the chooser; the static block builds one instance with the default
 * chooser at class load.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ModuleRegistry {
    public ModuleRegistry(final CameraImageChooser cameraImageChooser) {
        cameraImageChooser.getClass();
        final LinkedHashMap<Object, Object> linkedHashMap = new LinkedHashMap<Object, Object>();
    }

    static {
        new ModuleRegistry(DefaultImageChooser.INSTANCE);
    }
}
