/*
 * Applies a three-argument function to the upstream flow key, the collector and the continuation
 * each time collect runs, and returns what it returns.
 */
package unnamed;

import java.util.Objects;
import kotlin.coroutines.Continuation;

/**
 * Simple flow transform.
 */
public final class FlowTransform implements FlowKey {
  public final FlowKey upstream;
  public final TriArgFunction transform;

  public FlowTransform(TriArgFunction transform, FlowKey upstream) {
    // Only the transform is null-checked. Upstream may be null and is passed through unchanged.
    Objects.requireNonNull(transform);
    this.transform = transform;
    this.upstream = upstream;
  }

  @Override
  public final Object collect(ViewStateHolder3 collector, Continuation continuation) {
    return transform.invoke(upstream, collector, continuation);
  }
}
