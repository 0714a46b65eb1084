/*
 * Exposes FontLock.DEFAULT as a shared constant, DEFAULT_VALUE.
 */
package unnamed;

public interface Defaults3 {
    FontLock DEFAULT_VALUE = FontLock.DEFAULT;
}
