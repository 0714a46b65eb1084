package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Abstract adapter whose items are held either by a list differ or by a plain list.
 */
public abstract class AsyncListAdapter extends RecyclerView.Adapter {
  // 0: items held by a ListDiffer, 1: items held in an ArrayList
  public final int mode;
  /**
   * A ListDiffer when mode is 0, an ArrayList when mode is 1; each cast below relies on that
   * pairing.
   */
  public final Object items;

  public AsyncListAdapter(ItemDiffCallback diffCallback) {
    super();
    mode = 0;
    ListChangeListener listener =
        new ListChangeListener(this);
    Object mainThreadExecutor = ListDiffer.mainThreadExecutor;
    TypedDelegate adapterDelegate =
        new TypedDelegate(2, this);
    ExecutorService executor;
    // The background executor is shared and created on first use
    synchronized (SharedExecutors.LOCK) {
      executor = SharedExecutors.diffExecutor;
      if (executor == null) {
        // Two threads compute diffs for every adapter sharing this pool; the lock stops concurrent
        // constructors from creating a second pool.
        executor = Executors.newFixedThreadPool(2);
        SharedExecutors.diffExecutor = executor;
      }
    }
    DiffConfig config =
        new DiffConfig(2, executor, diffCallback);
    items = new ListDiffer(adapterDelegate, config);
    ((ListDiffer) items).listeners.add(listener);
  }

  /**
   * Precondition: mode 0; the cast to ListDiffer fails otherwise.
   */
  public Object getItem(int position) {
    return ((ListDiffer) this.items).currentList.get(position);
  }

  /**
   * Submits a new list to the adapter.
   *
   * @param list The new list
   */
  public void submitList(List list) {
    ((ListDiffer) items).submitList(list, null);
  }

  @Override
  public final int getItemCount() {
    switch (mode) {
      case 0:
        return ((ListDiffer) this.items).currentList.size();
      default:
        return ((ArrayList) this.items).size();
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ItemViewHolder itemHolder = (ItemViewHolder) holder;
    // Reads the mode 0 differ's current list or the mode 1 ArrayList; position must be below its size.
    itemHolder.bind(mode == 0 ? getItem(position) : ((ArrayList) items).get(position));
  }

  @Override
  public void onViewRecycled(RecyclerView.ViewHolder holder) {
    switch (mode) {
      case 1: {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // Mode 1 clears the holder after the base recycle; other modes only recycle.
        super.onViewRecycled(itemHolder);
        itemHolder.clear();
        return;
      }
      default:
        super.onViewRecycled(holder);
        return;
    }
  }

  public AsyncListAdapter() {
    super();
    mode = 1;
    items = new ArrayList<>();
  }
}
