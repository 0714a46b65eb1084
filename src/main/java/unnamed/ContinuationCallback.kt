/*
 * Callback shape with a result-resume method and a coroutine context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface ContinuationCallback<T> {

    fun resumeWith(result: Any?)

    fun getContext(): CoroutineContext
}
