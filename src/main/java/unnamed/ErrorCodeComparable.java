/*
 * Treats all instances as equal: compareTo compares ErrorKind.ERROR with itself and so returns 0.
 */
package unnamed;

public final class ErrorCodeComparable implements Comparable {

    @Override
    public final int compareTo(Object errorCode) {
        ((ErrorCodeComparable) errorCode).getClass();
        ErrorKind kind = ErrorKind.ERROR;
        return kind.compareTo(kind);
    }
}
