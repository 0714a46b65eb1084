/*
 * Builds four stores that share one StoreConfig over the application context: three IndexedStore
 * instances told apart by index 0, 1 and 2, and one PreferencesStore.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class DataStoreHolder {
    public final StoreProvider primaryStore;
    public final IndexedStore secondaryStore;
    public final StoreProvider cacheStore;
    public final StoreProvider fileStore;

    public DataStoreHolder(Context context, StoreConfig storeConfig) {
        IndexedStore first = new IndexedStore(Objects.requireNonNull(context.getApplicationContext()), storeConfig, 0);
        IndexedStore second = new IndexedStore(Objects.requireNonNull(context.getApplicationContext()), storeConfig, 1);
        Context applicationContext = context.getApplicationContext();
        // getClass() only forces a NullPointerException on a null application context before it
        // reaches PreferencesStore.
        applicationContext.getClass();
        String defaultName = StoreNames.defaultName;
        PreferencesStore preferencesStore = new PreferencesStore(applicationContext, storeConfig);
        IndexedStore third = new IndexedStore(Objects.requireNonNull(context.getApplicationContext()), storeConfig, 2);
        // The context is checked only after getApplicationContext was already called on it, so a
        // null context fails earlier than here.
        Objects.requireNonNull(context);
        this.primaryStore = first;
        this.secondaryStore = second;
        // The PreferencesStore is exposed as cacheStore and index 2 as fileStore; both fields are
        // typed StoreProvider, so callers see only that interface.
        this.cacheStore = preferencesStore;
        this.fileStore = third;
    }
}
