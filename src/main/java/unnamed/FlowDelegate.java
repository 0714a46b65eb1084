/*
 * Forwards both Store operations to the wrapped delegate: collect passes the caller's function on
 * inside a SuspendTransform, and getData returns the delegate's data directly.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FlowDelegate implements Store {
  public final Store delegate;

  public FlowDelegate(final Store delegate) {
    super();
    this.delegate = delegate;
  }

  @Override
  public final Object collect(final Function2 function, final Continuation $completion) {
    // wraps the given function before handing it to the delegate
    final Function2 collector = new SuspendTransform(function, null, 3);
    return (this.delegate.collect(collector, $completion));
  }

  @Override
  public final DataFlow getData() {
   return delegate.getData();
  }
}
