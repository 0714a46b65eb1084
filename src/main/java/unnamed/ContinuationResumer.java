/*
 * Job listener that resumes an awaiting continuation when the job completes, as a success value
 * or, for an ErrorState, as a failure.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationResumer extends JobListener {
    public final AwaitContinuation continuation;

    public ContinuationResumer(AwaitContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean handlesCancelling() {
        return false;
    }

    @Override
    public final void onComplete(Throwable th) {
        // The result comes from the job's stored state, not from th, so the error branch depends
        // on that state being an ErrorState.
        Object state = getJob().getState();
        Continuation target = this.continuation;
        if (state instanceof ErrorState) {
            target.resumeWith(MiscUtils.createFailure(((ErrorState) state).cause));
            return;
        }
        target.resumeWith(JobStates.unbox(state));
    }
}
