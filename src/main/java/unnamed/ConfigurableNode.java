/*
 * Node whose checks and dispatch come straight from constructor values. dispatch forwards the
 * CoroutineBuilder to the stored action, and enabled and focusable back the two boolean queries.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConfigurableNode extends NodeBase implements NodeCallbacks {
    public boolean enabled;
    public Function1 action;
    public final boolean focusable;

    public ConfigurableNode(boolean enabled, boolean focusable, Function1 action) {
        this.enabled = enabled;
        this.focusable = focusable;
        this.action = action;
    }

    /**
     * Returns focusable, not the enabled field. The enabled field is what isVisible reports.
     */
    @Override
    public final boolean isEnabled() {
        return this.focusable;
    }

    @Override
    public final void dispatch(CoroutineBuilder coroutineBuilder) {
        this.action.invoke(coroutineBuilder);
    }

    @Override
    public final boolean isVisible() {
        return this.enabled;
    }
}
