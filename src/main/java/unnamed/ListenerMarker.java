/*
 * Marker interface that adds no members to ListenerBase, so implementers only meet ListenerBase's
 * contract.
 */
package unnamed;

public interface ListenerMarker extends ListenerBase {
}
