/*
 * Abstract base type that implements CallbackScope and adds no members of its own.
 */
package unnamed;

public abstract class BaseCallback implements CallbackScope {}
