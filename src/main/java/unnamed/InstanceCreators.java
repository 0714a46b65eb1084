package unnamed;

import kotlin.jvm.functions.Function2;

/** The module blocks' spelling of the definitions that {@link DefinitionDispatcher} builds, by the same kind. */
public final class InstanceCreators implements Function2 {
    public final DefinitionDispatcher dispatcher;

    public InstanceCreators(int kind) {
        this.dispatcher = new DefinitionDispatcher(kind);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return dispatcher.invoke(scope, parameters);
    }
}
