/*
 * Tracks read observers, write observers and disposers per observable key, plus a pending queue
 * and a dirty flag. register chains observers per key, and merge copies another registry's maps
 * and flag into this one.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ObserverRegistry {
    public final LinkedHashMap readObservers;
    public final LinkedHashMap writeObservers;
    public final LinkedHashMap disposers;
    public final PendingQueue pending;
    public boolean isDirty;

    public ObserverRegistry() {
        this.readObservers = new LinkedHashMap();
        this.writeObservers = new LinkedHashMap();
        this.disposers = new LinkedHashMap();
        this.pending = new PendingQueue(1);
        int marker = RegistryDefaults.MARKER;
    }

    public final void register(Observable observable, Function1 observer) {
        observable.getClass();
        ObservableKey key = observable.getKey();
        LinkedHashMap writers = this.writeObservers;
        // The new entry wraps the previous write observer for the key (null the first time) with
        // the new one, so repeated registrations build a chain instead of replacing the earlier
        // observer.
        Function1 previous = (Function1)writers.get(key);
        writers.put(observable.getKey(), new ObserverEntry(previous, observer, 0));
        ObservableKey readKey = observable.getKey();
        LinkedHashMap readers = this.readObservers;
        // Only one read observer is created per key, the first time that key is registered.
        if (!readers.containsKey(readKey)) {
            readers.put(observable.getKey(), new DispatchFunction2(3, observable));
        }

    }

    /**
     * The other registry's entries overwrite this one's for equal keys, and its dirty flag
     * replaces this one's flag outright.
     */
    public final void merge(ObserverRegistry other) {
        this.isDirty = other.isDirty;
        this.readObservers.putAll((Map)other.readObservers);
        this.writeObservers.putAll((Map)other.writeObservers);
        this.disposers.putAll((Map)other.disposers);
    }
}
