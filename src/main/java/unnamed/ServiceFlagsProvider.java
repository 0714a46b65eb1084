/*
 * Supplies one ServiceFlags object, built eagerly in the constructor and held in an
 * InstanceSupplier.
 */
package unnamed;

public final class ServiceFlagsProvider implements ValueSupplier {
    public static final ServiceFlagsProvider INSTANCE = new ServiceFlagsProvider();
    public final InstanceSupplier lazyValue;

    public ServiceFlagsProvider() {
        ServiceFlags serviceFlags = new ServiceFlags();
        this.lazyValue = new InstanceSupplier(serviceFlags);
    }

    /**
     * Touching INSTANCE forces class initialization, so the flags object exists before first real
     * use.
     */
    public static void preload() {
        INSTANCE.get();
    }

    @Override
    public final ServiceFlags get() {
        return (ServiceFlags) this.lazyValue.instance;
    }
}
