/*
 * When the observed lifecycle pauses, takes a snapshot of the owner's pending items, empties the
 * pending list and passes the snapshot to the owner's callback.
 */
package unnamed;

import java.util.ArrayList;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class PendingBatchFlusher implements DefaultLifecycleObserver {
   public final BatchOwner owner;

   @Override
   public final void onPause(LifecycleOwner lifecycleHolder) {
      BatchOwner owner = this.owner;
      ArrayList items = owner.pending;
      ArrayList snapshot = owner.takeSnapshot(items);
      // Clearing follows the snapshot, so the pending list is emptied even when the callback is
      // then skipped.
      items.clear();
      if(!snapshot.isEmpty()) {
         owner.callback.invoke(snapshot);
      }
   }

   public PendingBatchFlusher(BatchOwner owner) {
      this.owner = owner;
   }
}
