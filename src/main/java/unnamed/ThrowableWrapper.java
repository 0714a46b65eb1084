/*
 * Failure result carrying a Throwable, adding nothing beyond the FailureResult constructor.
 */
package unnamed;

public final class ThrowableWrapper extends FailureResult {

	public ThrowableWrapper(Throwable throwable) {
		super(throwable);
	}
}
