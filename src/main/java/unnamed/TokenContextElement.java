/*
 * Coroutine context element carrying one value that can be read and replaced.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface TokenContextElement extends CoroutineContext.Element {
    Object getValue();

    void setValue(Object obj);
}
