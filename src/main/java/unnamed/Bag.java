/*
 * Declares a keyed container that can also issue handles, locate and compare them, and fill a
 * target from an input source.
 */
package unnamed;

public interface Bag {
    void put(Object key, Object value);

    void remove(Object key);

    boolean contains(Object key);

    Handle newHandle();

    int indexOf(Handle handle);

    void read(Object target, InputSource source) throws DecodeException;

    int lastIndexOf(Handle handle);

    boolean equalHandles(Handle first, Handle second);
}
