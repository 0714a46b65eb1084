/*
 * Forwards each toggle state change to the host's Handler as message code 1, carrying the boxed
 * boolean as the message object.
 */
package unnamed;

import android.os.Handler;

public final class ToggleHandler implements ToggleListener {
    public final HandlerHost host;

    public ToggleHandler(HandlerHost host) {
        this.host = host;
    }

    @Override
    public final void onStateChanged(boolean z) {
        Boolean value = z;
        Handler handler = this.host.handler;
        // sendMessage only queues the message; the Handler processes it later on its own looper
        // thread.
        handler.sendMessage(handler.obtainMessage(1, value));
    }
}
