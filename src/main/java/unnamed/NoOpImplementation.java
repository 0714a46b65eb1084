/*
 * Implements Logger2 without declaring any members, so it adds nothing to the interface's
 * defaults.
 */
package unnamed;

public final class NoOpImplementation implements Logger2 {
}
