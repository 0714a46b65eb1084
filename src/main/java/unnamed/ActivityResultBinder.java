/*
 * Registers an activity-result launcher on the activity while the binder is being constructed. It
 * also keeps the store, messaging service and callback for the result adapter, which receives this
 * binder.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.activity.ComponentActivity;

public final class ActivityResultBinder implements AppModule {
    public final ComponentActivity activity;
    public final Function1 callback;
    public final ResultLauncher launcher;
    public final StateStore store;
    public final MessagingService flow;

    public ActivityResultBinder(ComponentActivity activity, ActivityContract contract, StateStore store, MessagingService flow, Function1 callback) {
        // The getClass calls are null checks for contract, store and flow. Because registration
        // happens here, the binder must be built before the activity reaches STARTED, as AndroidX
        // requires.
        contract.getClass();
        store.getClass();
        flow.getClass();
        this.activity = activity;
        this.store = store;
        this.flow = flow;
        this.callback = callback;
        this.launcher = activity.registerForActivityResult((LaunchContract) contract, new ResultCallbackAdapter(1, this));
    }
}
