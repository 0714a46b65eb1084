/*
 * BaseController that creates its three helper objects at construction, passing itself to each,
 * and builds a ThreadHandler on the main Looper only when ensureMainHandler is first called.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadController extends BaseController {
    public ThreadHandler mainHandler;
    public boolean enabled = true;
    public final ArrayCurve stateObserver;
    public final EventCallback eventObserver;
    public final CallbackBridge callbackBridge;

    public MainThreadController(ControllerHost host) {
        super(host);
        this.stateObserver = new ArrayCurve(this);
        this.eventObserver = new EventCallback(this);
        this.callbackBridge = new CallbackBridge(this);
    }

    @Override
    public final boolean requiresInitialization() {
        return false;
    }

    public final void ensureMainHandler() {
        checkInitialized();
        // checkInitialized runs on every call before the null check, and the handler is created at
        // most once; later calls keep the existing one.
        if (mainHandler == null) mainHandler = new ThreadHandler(Looper.getMainLooper(), 3);
    }
}
