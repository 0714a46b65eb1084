/*
 * Interface that joins BlockBase with a two-argument Kotlin function type.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface CoroutineBlock extends BlockBase, Function2 {
}
