package unnamed;

import java.util.ArrayList;

public final class PendingBatchFlusher implements LifecycleCallbacks {
   public final BatchOwner owner;

   @Override
   public final void onPause(LifecycleHolder lifecycleHolder) {
      BatchOwner owner = this.owner;
      ArrayList items = owner.pending;
      // The snapshot is taken before clearing, and the callback is skipped when the snapshot is
      // empty.
      ArrayList snapshot = owner.takeSnapshot(items);
      items.clear();
      if(!snapshot.isEmpty()) {
         owner.callback.invoke(snapshot);
      }
   }

   public PendingBatchFlusher(BatchOwner owner) {
      this.owner = owner;
   }
}
