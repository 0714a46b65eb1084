/*
 * Builds one ModuleBuilder when the class is initialized by applying ConfigureStep 11 to it, then
 * shares it as a constant.
 */
package unnamed;

public abstract class ConfigurationHolder {

    public static final ModuleBuilder configuredValue;

    static {
        ConfigureStep step = new ConfigureStep(11);
        ModuleBuilder builder = new ModuleBuilder();
        step.invoke(builder);
        configuredValue = builder;
    }
}
