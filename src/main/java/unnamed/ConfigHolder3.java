/*
 * Builds defaultConfig once, at class initialization, by running DependencyModuleBlock(22) on a
 * fresh ModuleBuilder.
 */
package unnamed;

public abstract class ConfigHolder3 {

    public static final ModuleBuilder defaultConfig;

    static {
        final DependencyModuleBlock initializer = new DependencyModuleBlock(22);
        final ModuleBuilder builder = new ModuleBuilder();
        initializer.invoke(builder);
        defaultConfig = builder;
    }
}
