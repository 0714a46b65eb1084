/*
 * Defers a store lookup. It captures a key, an optional timestamp and a kind code, and when
 * invoked passes the key and timestamp to one of three Braze storage companion calls chosen by
 * kind, returning whatever that call returns.
 */
package unnamed;

import com.braze.storage.PushDeliveryDataStoreProvider$Companion;
import com.braze.storage.PushMaxDataStoreProvider$Companion;

import kotlin.jvm.functions.Function0;

public final class BrazeStoreInvoker implements Function0 {
    public final int kind;
    public final String storeKey;
    public final Long timestamp;

    public BrazeStoreInvoker(String str, Long l, int i) {
        this.kind = i;
        this.storeKey = str;
        this.timestamp = l;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Long timestamp = this.timestamp;
        String storeKey = this.storeKey;
        // Kind 0 goes to the push delivery provider and 1 to the push max provider. Every other
        // value, such as 2 or -1, goes to q1.a.
        switch (kind) {
            case 0:
                return PushDeliveryDataStoreProvider$Companion.b(storeKey, timestamp);
            case 1:
                return PushMaxDataStoreProvider$Companion.a(storeKey, timestamp);
            default:
                return com.braze.storage.q1.a(storeKey, timestamp);
        }
    }
}
