/*
 * Runnable that makes one of two static calls on the token client, passing the stored client and
 * result callback. Kind 0 selects the first call, and every other kind selects the second.
 */
package unnamed;

import com.amazonaws.waf.mobilesdk.j.valueOf;
import com.amazonaws.waf.mobilesdk.token.WAFTokenResultCallback;

public final class WafTokenTask implements Runnable {
    public final int kind;
    public final valueOf client;
    public final WAFTokenResultCallback callback;

    public WafTokenTask(valueOf client, WAFTokenResultCallback callback, int kind) {
        this.kind = kind;
        this.client = client;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // kind selects which client call runs
        switch (this.kind) {
            case 0:
                valueOf.a(this.client, this.callback);
                return;
            default:
                valueOf.d(this.client, this.callback);
                return;
        }
    }
}
