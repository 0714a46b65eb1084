/*
 * Pairs an Android Context with a string key, both fixed at construction, next to one static
 * HashMap shared process-wide.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ContextStore {
    public static final HashMap instances = new HashMap();
    public final Context context;
    public final String key;

    public ContextStore(Context context, String str) {
        this.context = context;
        this.key = str;
    }
}
