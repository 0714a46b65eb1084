/*
 * Forwards subscribed events to the static f.a together with the stored dispatcher, and kind
 * chooses the overload. Kind 0 casts the event to a0, and any other kind casts it to b0.
 */
package unnamed;

import com.braze.dispatch.f;
import com.braze.events.IEventSubscriber;
import com.braze.events.internal.a0;
import com.braze.events.internal.b0;

public final class EventTrampoline implements IEventSubscriber {
    public final int kind;
    public final f dispatcher;

    public EventTrampoline(f dispatcher, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void trigger(Object event) {
        switch (this.kind) {
            // An event of the wrong type for this kind fails with ClassCastException.
            case 0:
                f.a(this.dispatcher, (a0) event);
                break;
            default:
                f.a(this.dispatcher, (b0) event);
                break;
        }
    }
}
