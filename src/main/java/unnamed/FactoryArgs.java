package unnamed;

import kotlin.jvm.functions.Function2;

/** The Koin modules' spelling of ModuleFactory's definitions (SwitchFunction 3 and 18): hands on to the ModuleFactory of that kind. */
public final class FactoryArgs implements Function2 {
    private final ModuleFactory factory;

    public FactoryArgs(byte b, int kind) {
        this.factory = new ModuleFactory(b, kind);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return factory.invoke(scope, parameters);
    }
}
