/*
 * Immutable holder that bundles a session configuration with a time source; neither value is
 * checked for null.
 */
package unnamed;

public final class SessionPair {
    public final SessionConfig config;
    public final TimeSource timeSource;

    public SessionPair(SessionConfig sessionConfig, TimeSource timeSourceValue) {
        this.config = sessionConfig;
        this.timeSource = timeSourceValue;
    }
}
