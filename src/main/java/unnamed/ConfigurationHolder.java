package unnamed;

import org.koin.core.module.Module;

public abstract class ConfigurationHolder {

    public static final Module configuredValue;

    static {
        // Built once when the class loads; the step configures the builder before it is published.
        ConfigureStep step = new ConfigureStep(11);
        Module builder = new Module();
        step.invoke(builder);
        configuredValue = builder;
    }
}
