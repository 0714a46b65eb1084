/*
 * A static initializer calls LazyFactory.create with Defaults.DEFAULT when the class loads, and
 * then creates a shared flag that starts false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AppInitializer {

    public static final AtomicBoolean initialized;

    static {
        AppInitializer.class.toString().getClass();
        LazyFactory.create(Defaults.DEFAULT);
        initialized = new AtomicBoolean(false);
    }

}
