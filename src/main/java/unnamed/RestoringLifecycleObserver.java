/*
 * Ties one result-registry key to a lifecycle. On ON_START it registers the callback and converter
 * for the key, then delivers any result already waiting for that key. ON_STOP drops only the
 * callback, ON_DESTROY unregisters the key, and other events are ignored.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RestoringLifecycleObserver implements LifecycleEventListener {
    public final ResultConverter converter;
    public final Consumer2 callback;
    public final String key;
    public final ResultRegistry registry;

    public RestoringLifecycleObserver(ResultRegistry registry, String key, Consumer2 callback, ResultConverter converter) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.converter = converter;
    }

    @Override // unnamed.LifecycleEventListener
    public final void onLifecycleEvent(LifecycleSource source, LifecycleEvent event) {
        LifecycleEvent startEvent = LifecycleEvent.ON_START;
        ResultRegistry registry = this.registry;
        String key = this.key;
        if (startEvent == event) {
            Map callbacks = registry.callbacks;
            Consumer2 callback = this.callback;
            ResultConverter converter = this.converter;
            // Registered before pending results are delivered, so the key has a live callback
            // again from this point.
            callbacks.put(key, new RegisteredCallback(converter, callback));
            LinkedHashMap parsedPendingResults = registry.parsedPendingResults;
            // Uses containsKey rather than a null check so a stored null result is still
            // delivered, and removes the entry first so it is delivered once.
            if (parsedPendingResults.containsKey(key)) {
                Object parsed = parsedPendingResults.get(key);
                parsedPendingResults.remove(key);
                callback.accept(parsed);
            }
            Bundle pendingResults = registry.pendingResults;
            PendingResult pendingResult = (PendingResult) SerializationUtil.getParcelableCompat(pendingResults, key);
            // A raw pending result is removed, then converted from data and resultCode. An
            // already-parsed result and a raw one can both be delivered in one ON_START.
            if (pendingResult != null) {
                pendingResults.remove(key);
                callback.accept(converter.convert(pendingResult.data, pendingResult.resultCode));
                return;
            }
            return;
        }
        if (LifecycleEvent.ON_STOP == event) {
            // Stopping removes only the callback; the key stays registered until ON_DESTROY.
            registry.callbacks.remove(key);
        } else if (LifecycleEvent.ON_DESTROY == event) {
            registry.unregister(key);
        }
    }
}
