/*
 * Lists four storage tiers, declared in order from memory cache to network.
 */
package unnamed;

public enum StorageTier {
    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK
}
