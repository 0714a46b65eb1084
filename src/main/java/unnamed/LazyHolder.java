package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyHolder {
  /**
   * Created through ValueSupplier on first access rather than at class load.
   */
  public static final Lazy lazyValue = LazyKt.lazy(new ValueSupplier(10));
}
