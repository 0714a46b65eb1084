/*
 * Provides one process-wide ConcurrentHashMap that any thread can read and update.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ConcurrentRegistry {

    public static final ConcurrentHashMap registry = new ConcurrentHashMap();
}
