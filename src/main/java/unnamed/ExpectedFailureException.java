/*
 * Unchecked exception with no message; the int constructor ignores its argument.
 */
package unnamed;

public final class ExpectedFailureException extends RuntimeException {
    public ExpectedFailureException() {}

    public ExpectedFailureException(int variant) {}
}
