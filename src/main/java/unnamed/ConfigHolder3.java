package unnamed;

import org.koin.core.module.Module;

public abstract class ConfigHolder3 {

    public static final Module defaultConfig;

    static {
        final ConfigInitializer initializer = new ConfigInitializer(22);
        final Module builder = new Module();
        // The builder is filled during class initialization, before it is published, so every
        // reader sees it filled.
        initializer.invoke(builder);
        defaultConfig = builder;
    }
}
