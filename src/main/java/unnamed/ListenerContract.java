/*
 * Interface that adds no members to Navigator, only a distinct type.
 */
package unnamed;

public interface ListenerContract extends Navigator {
}
