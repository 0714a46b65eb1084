/*
 * Holds a provider that may not be ready yet: the sentinel marks it as pending, waiting listeners
 * are chained in initializer, and get delegates to whichever provider is current.
 */
package unnamed;

public final class LazyValue implements ValueProvider {
   public ProviderListener initializer;
   public volatile ValueProvider value;

   public LazyValue(TransportContextLoader initializer, ValueProvider value) {
      this.initializer = initializer;
      this.value = value;
   }

   // Notifies the listener now if the value is set, otherwise chains it to the pending listeners.
   public final void addListener(ProviderListener listener) {
      ValueProvider current = this.value;
      PlaceholderProvider placeholder = LazyValue.sentinel;
      if (current != placeholder) {
         listener.onAvailable(current);
         return;
      }
      ValueProvider latest;
      ValueProvider available;
      // Re-reads under the lock because the value may have been set since the unlocked check; if
      // it is still pending, the new listener is chained in front of the existing one.
      synchronized (this) {
         latest = this.value;
         if (latest != placeholder) {
            available = latest;
         } else {
            ProviderListener old = this.initializer;
            this.initializer = new ChainedListener(12, old, listener);
            available = null;
         }
      }
      if (available != null) {
         // The listener is called outside the lock, so its code never runs while this monitor is
         // held.
         listener.onAvailable(latest);
      }
   }

   @Override
   public final Object get() {
      return this.value.get();
   }

   public static final TransportContextLoader uninitializedMarker = new TransportContextLoader();
   // Stands in for the value until it is available.
   public static final PlaceholderProvider sentinel = new PlaceholderProvider(10);
}
