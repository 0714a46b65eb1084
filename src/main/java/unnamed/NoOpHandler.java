/*
 * Implements HandlerContract while adding no members of its own.
 */
package unnamed;

public final class NoOpHandler implements HandlerContract {}
