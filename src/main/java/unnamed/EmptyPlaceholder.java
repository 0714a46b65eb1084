/*
 * Declares no members and only inherits AtomicStateHolder's behavior.
 */
package unnamed;

public final class EmptyPlaceholder extends AtomicStateHolder {
}
