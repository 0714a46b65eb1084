/*
 * Maps app event keys to per-key EventStore objects, which are created on demand from the app
 * context's attribution identifiers, and fans event batches out into those stores. Batch
 * distribution, size totals and key access lock the registry, and each store's pending queue is
 * read under that store's own lock. Reads of outside objects go through CrashGuard: an object
 * already marked as crashing is skipped, and a throwable it raises goes to CrashGuard instead of
 * propagating. The same map can also be filled under string keys by putSafeValues, which accepts
 * only nulls, boxed primitives, strings and arrays of these.
 */
package unnamed;

import android.content.Context;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CacheRegistry {
    /**
     * Holds EventStore values under AppEventKey keys when used by the event methods, and plain
     * values under String keys when filled by putSafeValues.
     */
    public final HashMap caches;
    
    /**
     * Every variant produces the same empty HashMap, so the argument does not change the
     * registry's state.
     */
    public CacheRegistry(final int variant) {
        switch (variant) {
            case 1: {
                this.caches = new HashMap();
                break;
            }
            case 2: {
                this.caches = new HashMap();
                break;
            }
            default: {
                this.caches = new HashMap();
            }
        }
    }
    
    /**
     * Adds every event of the batch to the store for its key, creating stores as needed; a key
     * that gets no store is skipped together with its events.
     */
    public synchronized void distributeEvents(final EventBatch eventBatch) {
        Set entries = null;
        // A batch already marked as crashing is never read, and a throwable while reading its map
        // leaves entries null, so in both cases the method returns without touching any store.
        if (!CrashGuard.crashingObjects.contains(eventBatch)) {
            try {
                entries = eventBatch.events.entrySet();
            }
            catch (final Throwable t) {
                CrashGuard.handleThrowable(eventBatch, t);
            }
        }
        if (entries == null) {
            return;
        }
        for (final Map.Entry entry : (Set<Map.Entry>) entries) {
            final EventStore orCreateStore = this.getOrCreateStore((AppEventKey) entry.getKey());
            if (orCreateStore == null) {
                continue;
            }
            for (final AppEvent event : (List<AppEvent>) entry.getValue()) {
                orCreateStore.addEvent(event);
            }
        }
    }
    
    /**
     * Sums the pending-event counts of all stores, and a store that is marked as crashing or whose
     * size read throws counts as 0; e.g. stores holding 3 and 5 events plus a crashing one give 8.
     */
    public synchronized int getTotalSize() {
        int n = 0;
        for (final EventStore store : (Collection<EventStore>) this.caches.values()) {
            int size = 0;
            // The store's monitor is taken inside the registry's, so the lock order here is
            // registry first, then store.
            synchronized (store) {
                if (!CrashGuard.crashingObjects.contains(store)) {
                    try {
                        size = store.pendingEvents.size();
                    }
                    catch (final Throwable t) {
                        CrashGuard.handleThrowable(store, t);
                        size = 0;
                    }
                }
            }
            n += size;
        }
        return n;
    }
    
    /**
     * Returns the cached store for the key, or builds one from the app context's attribution
     * identifiers; when no identifiers are available it caches nothing and returns null, so a
     * later call tries again.
     */
    public EventStore getOrCreateStore(final AppEventKey key) {
        synchronized (this) {
            EventStore store = (EventStore) this.caches.get(key);
            if (store == null) {
                final Context context = AppContextHolder.getContext();
                final AttributionIdentifiers identifiers = AttributionLookup.fromContext(context);
                if (identifiers != null) {
                    store = new EventStore(identifiers, DeviceIds.forContext(context));
                }
            }
            if (store != null) {
                // Putting an already cached store back leaves a single store per key, and this
                // happens under the registry lock.
                this.caches.put(key, store);
                return store;
            }
        }
        return null;
    }
    
    /**
     * HashMap.keySet returns a live view rather than a copy, so keys added to the map later show
     * up in the returned set.
     */
    public synchronized Set getKeys() {
        final Set keys = this.caches.keySet();
        // getClass here serves only as a null check.
        keys.getClass();
        return keys;
    }
    
    /**
     * Copies string-keyed entries into the map. Nulls, boxed primitives, String and their object
     * arrays are stored as given, and primitive arrays are turned into boxed arrays of the same
     * length. At the first value of any other type (for example Short, Character or an Object[])
     * the key and class are reported and the method returns, so entries iterated before it stay
     * copied and those after it are not.
     */
    public void putSafeValues(final Map map) {
        for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            final String s = (String) entry.getKey();
            final Object value = entry.getValue();
            if (value == null) {
                this.caches.put(s, null);
            }
            else {
                final Class<? extends Object> class1 = value.getClass();
                // The check compares exact classes, so an Object[] holding only strings does not
                // match String[].class and is rejected.
                if (class1 == Boolean.class || class1 == Byte.class || class1 == Integer.class || class1 == Long.class || class1 == Float.class || class1 == Double.class || class1 == String.class || class1 == Boolean[].class || class1 == Byte[].class || class1 == Integer[].class || class1 == Long[].class || class1 == Float[].class || class1 == Double[].class || class1 == String[].class) {
                    this.caches.put(s, value);
                }
                else if (class1 == boolean[].class) {
                    // e.g. a boolean array {true,false} becomes a Boolean array {TRUE,FALSE}; the
                    // branches below make the same boxing copy for byte, int, long, float and
                    // double arrays.
                    final boolean[] array = (boolean[])value;
                    final String b = ArrayConversions.TAG;
                    final Boolean[] array2 = new Boolean[array.length];
                    for (int i = 0; i < array.length; ++i) {
                        array2[i] = array[i];
                    }
                    this.caches.put(s, array2);
                }
                else if (class1 == byte[].class) {
                    final byte[] array3 = (byte[])value;
                    final String b2 = ArrayConversions.TAG;
                    final Byte[] array4 = new Byte[array3.length];
                    for (int j = 0; j < array3.length; ++j) {
                        array4[j] = array3[j];
                    }
                    this.caches.put(s, array4);
                }
                else if (class1 == int[].class) {
                    final int[] array5 = (int[])value;
                    final String b3 = ArrayConversions.TAG;
                    final Integer[] array6 = new Integer[array5.length];
                    for (int k = 0; k < array5.length; ++k) {
                        array6[k] = array5[k];
                    }
                    this.caches.put(s, array6);
                }
                else if (class1 == long[].class) {
                    final long[] array7 = (long[])value;
                    final String b4 = ArrayConversions.TAG;
                    final Long[] array8 = new Long[array7.length];
                    for (int l = 0; l < array7.length; ++l) {
                        array8[l] = array7[l];
                    }
                    this.caches.put(s, array8);
                }
                else if (class1 == float[].class) {
                    final float[] array9 = (float[])value;
                    final String b5 = ArrayConversions.TAG;
                    final Float[] array10 = new Float[array9.length];
                    for (int n = 0; n < array9.length; ++n) {
                        array10[n] = array9[n];
                    }
                    this.caches.put(s, array10);
                }
                else if (class1 == double[].class) {
                    final double[] array11 = (double[])value;
                    final String b6 = ArrayConversions.TAG;
                    final Double[] array12 = new Double[array11.length];
                    for (int n2 = 0; n2 < array11.length; ++n2) {
                        array12[n2] = array11[n2];
                    }
                    this.caches.put(s, array12);
                }
                else {
                    CrashReporter.reportInvalidType("Key ", s, " has invalid type ", class1);
                    return;
                }
            }
        }
    }
}
