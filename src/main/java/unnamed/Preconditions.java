/*
 * Throws the named unchecked exception with the given message; none of these methods ever returns
 * normally.
 */
package unnamed;

public abstract class Preconditions {
    public static final void failIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void failIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    /**
     * Declared as returning Void, so a call can stand where a value is expected, even though it
     * always throws.
     */
    public static final Void failNullState(String str) {
        throw new IllegalStateException(str);
    }

    public static final void failIndexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }
}
