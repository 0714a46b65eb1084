/*
 * Wraps the platform back-gesture dispatcher. It fetches an activity's dispatcher, registers a
 * BackCallback through a BackCallbackAdapter, and later removes it. The adapter that
 * registerCallback returns is the object to hand back to unregisterCallback. Both methods take the
 * dispatcher as Object and convert it with BackInvokedApi.asDispatcher.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackInvokedCompat {
    public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback registerCallback(Object dispatcher, BackCallback callback) {
        // A null callback fails here with NullPointerException, before any adapter is built or
        // registered.
        Objects.requireNonNull(callback);
        BackCallbackAdapter adapter = new BackCallbackAdapter(1, callback);
        BackInvokedApi.asDispatcher(dispatcher).registerOnBackInvokedCallback(1000000, adapter);
        return adapter;
    }

    public static void unregisterCallback(Object dispatcher, Object callback) {
        // The cast throws ClassCastException for any object that is not an OnBackInvokedCallback,
        // so pass the value registerCallback returned.
        OnBackInvokedCallback callback2 = (OnBackInvokedCallback) callback;
        BackInvokedApi.asDispatcher(dispatcher).unregisterOnBackInvokedCallback(callback2);
    }
}
