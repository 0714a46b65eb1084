/*
 * The LazyValue constructor sets state, listeners and cache and subscribes to the value; the
 * ValueSource one sets only listeners.
 */
package unnamed;

import java.util.ArrayList;

public final class SafeHolder {
   public volatile Object state;
   public final Object listeners;
   public volatile Object cache;

   public SafeHolder(LazyValue value) {
      InitialState initialState = new InitialState();
      IndexedFactory factory = new IndexedFactory(15);
      this.state = initialState;
      this.listeners = new ArrayList<>();
      this.cache = factory;
      // Subscribes last because addListener may call the listener at once if the value is already
      // available.
      value.addListener(new HolderListener(this));
   }

   public SafeHolder(ValueSource source) {
      this.listeners = source;
   }
}
