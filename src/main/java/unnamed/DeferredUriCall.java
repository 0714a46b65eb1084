/*
 * Wraps a Uri and a key in a no-argument function, so that a call into a Braze SDK helper runs
 * only when invoke is called.
 */
package unnamed;

import android.net.Uri;

import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;

import kotlin.jvm.functions.Function0;

public final class DeferredUriCall implements Function0 {
    public final int kind;
    public final String key;
    public final Uri uri;

    public DeferredUriCall(Uri uri, String key, int kind) {
        this.kind = kind;
        this.uri = uri;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        // Kind 0 selects the in-app message web view listener helper, and any other kind goes to
        // the triggers manager helper.
        return kind == 0 ? DefaultInAppMessageWebViewClientListener.g(uri, key) : com.braze.triggers.managers.b.a(uri, key);
    }
}
