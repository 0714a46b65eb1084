/*
 * Base feature check that reports disabled for any input, by default.
 */
package unnamed;

public abstract class FeatureSupport {
    public boolean isEnabled() {
        return false;
    }

    public boolean isEnabledFor(int[] values) {
        return false;
    }
}
