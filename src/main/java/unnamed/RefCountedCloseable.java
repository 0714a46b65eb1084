/*
 * Wraps a source and, on the first close, decrements the cache entry's open count under the
 * owner's lock. It has the owner remove the entry once no opens remain and removal is pending.
 */
package unnamed;

public final class RefCountedCloseable extends DelegatingSource {
    public boolean closed;
    public final LockHolder owner;
    public final CacheEntry holder;

    public RefCountedCloseable(Source2 source, LockHolder owner, CacheEntry holder) {
        super(source);
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void close() {
        // The delegate is closed on every call, but the closed flag lets the count drop only once
        // per wrapper.
        super.close();
        boolean shouldRemove = false;
        if (!this.closed) {
            this.closed = true;
            LockHolder owner = this.owner;
            CacheEntry holder = this.holder;
            // Holding the owner's lock keeps the decrement and the zero check together, so another
            // user cannot change the count between them.
            synchronized (owner) {
                holder.openCount--;
                if (holder.openCount == 0 && holder.pendingRemoval) {
                    shouldRemove = true;
                }
                if (shouldRemove) {
                    owner.removeEntry(holder);
                }
            }
        }
    }
}
