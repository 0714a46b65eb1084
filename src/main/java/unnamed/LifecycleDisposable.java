/*
 * One dispose action with three behaviors, chosen by kind: detaching a lifecycle observer after
 * running a callback, detaching an observer and disposing a pending handle, or saving a cache
 * entry back into a result cache.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class LifecycleDisposable implements DisposeAction {
    public final int kind;
    public final Object payload;
    public final Object owner;
    public final Object observer;

    /**
     * Always kind 1; payload holds a MutableRef whose element may hold a handle to dispose.
     */
    public LifecycleDisposable(LifecycleOwner owner, LifecycleObserver observer, MutableRef payload) {
        this.kind = 1;
        this.owner = owner;
        this.observer = observer;
        this.payload = payload;
    }

    /**
     * Any kind other than 0 or 1 selects the cache branch, where observer must be a ResultCache
     * and owner its key.
     */
    public LifecycleDisposable(Object observer, Object owner, Object payload, int kind) {
        this.kind = kind;
        this.observer = observer;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void dispose() {
        final int kind = this.kind;
        final Object payload = this.payload;
        final Object owner = this.owner;
        final Object observer = this.observer;
        switch (kind) {
            // Runs the callback first, then removes the payload observer from the owner's
            // lifecycle.
            case 0:
                ((Function0)observer).invoke();
                ((LifecycleOwner)owner).getLifecycle().removeObserver((DisposeObserver)payload);
                return;
            case 1:
                ((LifecycleOwner)owner).getLifecycle().removeObserver((LifecycleObserver)observer);
                final MutableRef mutableRef = (MutableRef)payload;
                final DisposableHandle cancellable = (DisposableHandle)mutableRef.element;
                // The handle is optional; when none has been stored, removing the observer is all
                // that happens.
                if (cancellable != null) {
                    cancellable.dispose();
                    return;
                }
                break;
            default:
                final ResultCache resultCache = (ResultCache)observer;
                // The entry is saved only while the store still maps this key to this exact
                // payload. An empty saved map removes the key from the entries instead of storing
                // an empty map.
                if (resultCache.store.get(owner) == payload) {
                    final Map cache = resultCache.entries;
                    final CacheEntry cacheEntry = (CacheEntry)payload;
                    final Map saved = cacheEntry.toMap();
                    if (saved.isEmpty()) {
                        cache.remove(owner);
                        return;
                    }
                    cache.put(owner, saved);
                }
        }
    }
}
