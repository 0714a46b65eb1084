/*
 * Provides two distinct shared instances, DEFAULT and ALTERNATE, of a stateless class.
 */
package unnamed;

public final class InstanceHolder {
    public static final InstanceHolder DEFAULT = new InstanceHolder();
    public static final InstanceHolder ALTERNATE = new InstanceHolder();
}
