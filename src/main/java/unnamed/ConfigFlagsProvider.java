/*
 * Supplies one ConfigFlags object, created eagerly in the constructor and wrapped in an
 * InstanceSupplier; get returns that wrapped instance on every call.
 */
package unnamed;

public final class ConfigFlagsProvider implements ValueSupplier {
    public static final ConfigFlagsProvider INSTANCE = new ConfigFlagsProvider();
    public final InstanceSupplier lazyValue;

    public ConfigFlagsProvider() {
        ConfigFlags configFlags = new ConfigFlags();
        this.lazyValue = new InstanceSupplier(configFlags);
    }

    @Override
    public final Object get() {
        return (ConfigFlags) this.lazyValue.instance;
    }
}
