/*
 * Final Callback implementation that declares no fields or methods of its own.
 */
package unnamed;

public final class EmptyCallback implements Callback {
}
