/*
 * Lets one Function0 class stand for many zero-argument calls into the Braze push library. The int
 * fixed at construction picks which static or companion method invoke calls, and that method's
 * result is returned as a plain Object.
 */
package unnamed;

import com.braze.models.push.BrazeNotificationPayload;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.push.BrazeNotificationFactory;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

public final class BrazeUtilsSupplier implements Function0 {
    /**
     * Values 0 through 28 each pick their own call. Every other value, including negatives, falls
     * through to the default branch.
     */
    public final int selector;

    /**
     * The selector is not range-checked here; an out-of-range value only shows up as the default
     * call when invoke runs.
     */
    public BrazeUtilsSupplier(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is cached, so each invoke calls the chosen method again. For example, selector 5
        // calls BrazeNotificationFactory.Companion.b(), while 29 or -1 both call
        // BrazeNotificationUtils.j().
        switch (this.selector) {
            case 0:
                return BrazeNotificationActionUtils.c();
            case 1:
                return BrazeNotificationActionUtils.e();
            case 2:
                return BrazeNotificationActionUtils.f();
            case 3:
                return BrazeNotificationActionUtils.d();
            case 4:
                return BrazeNotificationFactory.a();
            case 5:
                return BrazeNotificationFactory.Companion.b();
            case 6:
                return BrazeNotificationFactory.Companion.c();
            case 7:
                return BrazeNotificationPayload.Companion.h();
            case 8:
                return BrazeNotificationPayload.Companion.e();
            case 9:
                return BrazeNotificationStyleFactory.Companion.s();
            case 10:
                return BrazeNotificationStyleFactory.Companion.d();
            case 11:
                return BrazeNotificationStyleFactory.Companion.e();
            case 12:
                return BrazeNotificationStyleFactory.Companion.h();
            case 13:
                return BrazeNotificationStyleFactory.Companion.k();
            case 14:
                return BrazeNotificationStyleFactory.Companion.q();
            case 15:
                return BrazeNotificationStyleFactory.Companion.o();
            case 16:
                return BrazeNotificationStyleFactory.Companion.j();
            case 17:
                return BrazeNotificationStyleFactory.Companion.a();
            case 18:
                return BrazeNotificationStyleFactory.Companion.b();
            case 19:
                return BrazeNotificationStyleFactory.Companion.u();
            case 20:
                return BrazeNotificationStyleFactory.Companion.p();
            case 21:
                return BrazeNotificationStyleFactory.Companion.i();
            case 22:
                return BrazeNotificationStyleFactory.Companion.f();
            case 23:
                return BrazeNotificationStyleFactory.Companion.c();
            case 24:
                return BrazeNotificationStyleFactory.Companion.g();
            case 25:
                return BrazeNotificationStyleFactory.Companion.m();
            case 26:
                return BrazeNotificationStyleFactory.Companion.t();
            case 27:
                return BrazeNotificationStyleFactory.Companion.l();
            case 28:
                return BrazeNotificationUtils.u();
            // This branch covers any selector outside 0 to 28, so adding a new call means adding a
            // case, not reusing the default.
            default:
                return BrazeNotificationUtils.j();
        }
    }
}
