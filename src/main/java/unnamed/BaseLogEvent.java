/*
 * Declares an abstract subtype of LruBitmapPool that adds no members of its own.
 */
package unnamed;

public abstract class BaseLogEvent extends LruBitmapPool {
}
