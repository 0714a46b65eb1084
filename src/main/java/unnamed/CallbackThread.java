/*
 * Carries an error report to its own thread: once started, run passes the stored message, error
 * list and code to owner.report.
 */
package unnamed;

import java.util.List;

public final class CallbackThread extends Thread {
    public final ErrorReporter owner;
    public final int errorCode;
    public final String message;
    public final List errors;

    public CallbackThread(ErrorReporter owner, int errorCode, String message, List errors) {
        this.owner = owner;
        this.errorCode = errorCode;
        this.message = message;
        this.errors = errors;
    }

    @Override
    public final void run() {
        // The order here is message, errors, then code, which is not the constructor's order.
        owner.report(message, errors, errorCode);
    }
}
