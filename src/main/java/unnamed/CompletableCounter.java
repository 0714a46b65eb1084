/*
 * Task whose result is set by the first call to complete, which then hands the task to each
 * registered callback; the constructor sets state 2 for a PrimaryInput and 3 otherwise.
 */
package unnamed;

import java.util.ArrayList;

public class CompletableCounter extends CountdownTask {
   public int pendingCount;

   public CompletableCounter(TaskInput tokenResult) {
      super(tokenResult);
      if (tokenResult instanceof PrimaryInput) {
         this.state = 2;
         return;
      }
      this.state = 3;
   }

   @Override
   public final void complete(int result) {
      // Runs the callbacks only on the first completion.
      if (!this.completed) {
         // The flag is set before the callbacks run, so a callback that calls complete again
         // returns without notifying anyone twice.
         this.completed = true;
         this.result = result;
         for (CompletionCallback callback : (ArrayList<CompletionCallback>) this.callbacks) {
            callback.onComplete(this);
         }
      }
   }
}
