/*
 * Unchecked exception that wraps any Throwable as its cause, so checked exceptions can cross code
 * that cannot declare them.
 */
package unnamed;

public final class UncheckedWrapperException extends RuntimeException {
    public UncheckedWrapperException(Throwable cause) {
        super(cause);
    }
}
