/*
 * Builds one ModuleBuilder at class load by running a DependencyModuleBlock of variant 15 on it,
 * and exposes the result as a constant.
 */
package unnamed;

public abstract class DefaultConfig {
    public static final ModuleBuilder DEFAULT_CONFIG;
    static {
        final DependencyModuleBlock block = new DependencyModuleBlock(15);
        final ModuleBuilder builder = new ModuleBuilder();
        block.invoke(builder);
        DEFAULT_CONFIG = builder;
    }


}
