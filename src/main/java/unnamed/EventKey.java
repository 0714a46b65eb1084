/*
 * Holds an id, a label and a params list, plus one process-wide listener set shared by all
 * instances. Both accessors are wrapped in CrashGuard: once the class or the instance is marked as
 * crashing they return null, and a throwable during the read is reported to CrashGuard and also
 * yields null.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class EventKey {
    /**
     * CopyOnWriteArraySet lets listeners be added or removed while other threads iterate over a
     * snapshot.
     */
    public static final CopyOnWriteArraySet LISTENERS;
    public final String id;
    public final String label;
    public final List params;

    static {
        LISTENERS = new CopyOnWriteArraySet();
    }

    public EventKey(final String id, final String label, final List params) {
        this.id = id;
        this.label = label;
        this.params = params;
    }

    public static final CopyOnWriteArraySet getListeners() {
        if (CrashGuard.crashingObjects.contains(EventKey.class)) {
            return null;
        }
        try {
            return EventKey.LISTENERS;
        } catch (final Throwable t) {
            CrashGuard.handleThrowable(EventKey.class, t);
            return null;
        }
    }

    public final String getId() {
        if (CrashGuard.crashingObjects.contains(this)) {
            return null;
        }
        try {
            return this.id;
        } catch (final Throwable t) {
            CrashGuard.handleThrowable(this, t);
            return null;
        }
    }
}
