/*
 * Deferred call to a SelectionCallback. It reads the selection and payload from the StateHolder
 * when invoked, not when built. The constructor used picks the mode: value-first arguments give 0,
 * session-first give 1.
 */
package unnamed;

import unnamed.results.SelectionCallback;
import unnamed.results.StateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredInvocation implements Function0 {
    public final int mode;
    public final SelectionCallback action;
    public final int value;
    public final StateHolder session;

    public DeferredInvocation(SelectionCallback action, int value, StateHolder session) {
        this.mode = 0;
        this.action = action;
        this.value = value;
        this.session = session;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        int value = this.value;
        StateHolder session = this.session;
        SelectionCallback action = this.action;
        switch (mode) {
            // Mode 0 passes value, selection end, selection start, payload.
            case 0:
                action.invoke(value, Integer.valueOf(session.current().selection.end), Integer.valueOf(session.current().selection.start), session.current().payload);
                return Unit.INSTANCE;
            // Mode 1 passes selection start, value, selection end, payload.
            default:
                action.invoke(Integer.valueOf(session.current().selection.start), Integer.valueOf(value), Integer.valueOf(session.current().selection.end), session.current().payload);
                return Unit.INSTANCE;
        }
    }

    public DeferredInvocation(SelectionCallback action, StateHolder session, int value) {
        this.mode = 1;
        this.action = action;
        this.session = session;
        this.value = value;
    }
}
