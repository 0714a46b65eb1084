/*
 * Tracks one-time initialization against a shared ComponentHost, which counts registered
 * components and those that finished initializing.
 */
package unnamed;

public abstract class InitializableComponent extends HostedComponent {

    public boolean initialized;

    public InitializableComponent(final ComponentHost p) {
        super(p);
        (p).registeredCount++;
    }

    public final void checkInitialized() {
        if (initialized) {
        } else {
            StateChecks.fail("Not initialized");
        }
    }

    public abstract boolean doInitialize();

    /**
     * Only a false result from doInitialize marks the component and counts it on the host. A true
     * result leaves it uninitialized, so initialize may be called again.
     */
    public final void initialize() {
        if (!initialized) {
            if (!this.doInitialize()) {
                ((ComponentHost) this.host).initializedCount.incrementAndGet();
                initialized = true;
            }
        } else {
            StateChecks.fail("Can't initialize twice");
        }

    }

    // Does not count itself on the host.
    public InitializableComponent(final ComponentHost p, int marker) {
        super(p);
    }
}
