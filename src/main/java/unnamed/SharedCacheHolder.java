/*
 * Holds a single static gr0, created with 128 and shared by every user of the class.
 */
package unnamed;

public abstract class SharedCacheHolder {

    public static final gr0 cache = new gr0(128);
}
