/*
 * Keeps a HashMap index next to CacheBase's storage: findEntry reads only the map, and removeEntry
 * removes the key from both while returning the base's result.
 */
package unnamed;

import java.util.HashMap;

public final class KeyedCache extends CacheBase {

   public final HashMap cache = new HashMap<>();

    @Override
    public final CacheEntry findEntry(Object key) {
       return (CacheEntry) cache.get(key);
    }

    @Override
    public final Object removeEntry(Object key) {
        Object removed = super.removeEntry(key);
        cache.remove(key);
        return removed;
    }

}
