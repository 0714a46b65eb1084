/*
 * Contract for a cancellable job: cancel it with a cause, read its exception, suspend through
 * await or select, and query completion or activity.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface CoroutineJob {
   void cancel(Throwable cause);

   Throwable getException();

   Object await(Continuation continuation);

   boolean isCompleted();

   JoinClause getOnJoin();

   Object select(Continuation continuation);

   boolean isActive();
}
