/*
 * ListFinder subclass that carries only a FilterStore, fixed at construction.
 */
package unnamed;

public final class ConfigHolder extends ListFinder {
   public final FilterStore store;

   public ConfigHolder(FilterStore store) {
      super();
      this.store = store;
   }
}
