/*
 * Wraps one call into the Braze request framework as a no-argument function. The stored type picks
 * which static helper invoke calls, and request and value are passed to that helper.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BrazeRequestCall implements Function0 {
    public final int type;
    public final long value;
    public final com.braze.requests.framework.h request;

    /**
     * This constructor always fixes type 2, so invoke calls g.b, with value as the first argument.
     */
    public BrazeRequestCall(long value, com.braze.requests.framework.h request) {
        this.type = 2;
        this.value = value;
        this.request = request;
    }

    /**
     * All fields are final, so repeated calls reach the same helper with the same arguments.
     */
    public final Object invoke() {
        int type = this.type;
        long value = this.value;
        com.braze.requests.framework.h request = this.request;
        switch (type) {
            case 0:
                return com.braze.requests.framework.b.a(request, value);
            case 1:
                return com.braze.requests.framework.e.a(request, value);
            case 2:
                return com.braze.requests.framework.g.b(value, request);
            case 3:
                return com.braze.requests.framework.h.a(request, value);
            case 4:
                return com.braze.requests.framework.queue.i.b(request, value);
            // Types outside 0 to 4, negative ones included, all fall through to queue.i.c.
            default:
                return com.braze.requests.framework.queue.i.c(request, value);
        }
    }

    public BrazeRequestCall(com.braze.requests.framework.h request, long value, int type) {
        this.type = type;
        this.request = request;
        this.value = value;
    }
}
