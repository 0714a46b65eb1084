/*
 * An interface extending j44 that declares no members of its own.
 */
package unnamed;

public interface ValueHolder2 extends j44 {
}
