/*
 * Holds one shared lazily created value, produced on first access by a ValueSupplier built with
 * selector 10.
 */
package unnamed;

public abstract class LazyHolder {
  public static final LazyValue2 lazyValue = LazyFactory.lazy(new ValueSupplier(10));
}
