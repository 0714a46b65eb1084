/*
 * Runs block with a live TextClassifier taken from source under its mutex. It creates a new
 * classifier when none exists or the current one is destroyed, so concurrent callers wait. A null
 * result means creation exceeded 300 ms, no classifier existed, or block exceeded 200 ms.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

internal class TextClassifierWaitCoroutine(
    private val source: TextClassifierSource,
    private val block: suspend (TextClassifier) -> Unit
) {

    suspend operator fun invoke(): Unit? {
        val classifier = source.mutex.withLock {
            var textClassifier = source.textClassifier
            if (textClassifier == null || textClassifier.isDestroyed) {
                // No classifier yet, or the current one was destroyed: create a new one.
                textClassifier = withTimeoutOrNull(300L) {
                    source.create()
                }
            }

            textClassifier
        }
        return withTimeoutOrNull(200L) {
            classifier?.let { block(it) }
        }
    }
}
