/*
 * Unchecked exception without a message; the int constructor ignores its argument.
 */
package unnamed;

public class UnexpectedStateException extends RuntimeException {
    public UnexpectedStateException() {
        super();
    }

    public UnexpectedStateException(int code) {
    }
}
