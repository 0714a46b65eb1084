/*
 * Pending action that sends a stored result to the callback method that matches its type when run
 * is called.
 */
package unnamed;

public final class ResultDispatcher implements PendingAction {
  public final ResultCallback callback;
  public final Result result;

  public ResultDispatcher(ResultCallback callback, Result result) {
    this.callback = callback;
    this.result = result;
  }

  @Override
  public final void run() {
    if (result instanceof Success) {
      callback.onSuccess(((Success) result).value);
    } else if (result instanceof Failure) {
      callback.onFailure(((Failure) result).value);
    } else {
      // The result is neither Success nor Failure, so no callback is invoked and the reporter is
      // called instead.
      ErrorReporter2.unreachable();
    }
  }
}
