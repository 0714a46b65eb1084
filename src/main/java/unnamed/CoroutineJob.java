package unnamed;

/**
 * Handle to a job: it can be cancelled, awaited, selected on, or queried for state.
 */
public interface CoroutineJob {
   void cancel(Throwable cause);

   Throwable getException();

   Object await(ContinuationBase continuation);

   boolean isCompleted();

   JoinClause getOnJoin();

   Object select(ResumableContinuation continuation);

   boolean isActive();
}
