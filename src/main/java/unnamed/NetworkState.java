/*
 * Mutable holder for three network flags: connected, metered and roaming.
 */
package unnamed;

public final class NetworkState implements NetworkStatus {
    public boolean isConnected;
    public boolean isMetered;
    public boolean isRoaming;
}
