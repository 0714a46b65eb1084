/*
 * Deferred supplier over a stored response; nothing runs until invoke. Kind 0 returns a storage
 * helper's result for it, and any other kind returns the response class's own static helper
 * result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ResponseSupplier implements Function0 {
    public final int kind;
    public final com.braze.models.response.m response;

    public ResponseSupplier(com.braze.models.response.m response, int kind) {
        this.kind = kind;
        this.response = response;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return com.braze.storage.g2.b(this.response);
            default:
                return com.braze.models.response.m.a(this.response);
        }
    }
}
