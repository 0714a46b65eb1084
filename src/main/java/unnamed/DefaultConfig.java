package unnamed;

import org.koin.core.module.Module;

public abstract class DefaultConfig {
    public static final Module DEFAULT_CONFIG;
    static {
        // The block fills a fresh builder once, when the class loads.
        final DependencyModuleBlock block = new DependencyModuleBlock(15);
        final Module builder = new Module();
        block.invoke(builder);
        DEFAULT_CONFIG = builder;
    }


}
