/*
 * Holds an event class, a subscriber and a flag, and passes all three to one of two static Braze
 * methods when invoked, chosen by kind.
 */
package unnamed;

import com.braze.Braze;
import com.braze.events.IEventSubscriber;

import kotlin.jvm.functions.Function0;

public final class BrazeSubscriptionTask implements Function0 {

    public final int kind;

    public final Class eventClass;

    public final IEventSubscriber subscriber;

    public final boolean flag;

    public BrazeSubscriptionTask(Class cls, IEventSubscriber iEventSubscriber, boolean z, int i) {
        this.kind = i;
        this.eventClass = cls;
        this.subscriber = iEventSubscriber;
        this.flag = z;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls Braze.k0; every other kind value, negative ones included, falls to Braze.a
        // with the same three arguments.
        switch (this.kind) {
            case 0:
                return Braze.k0(this.eventClass, this.subscriber, this.flag);
            default:
                return Braze.a(this.eventClass, this.subscriber, this.flag);
        }
    }
}
