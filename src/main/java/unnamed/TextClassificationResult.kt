/*
 * Pairs text and a SelectionRange with the platform's TextClassification.
 */
package unnamed

import android.view.textclassifier.TextClassification

data class TextClassificationResult(
    val text: CharSequence,
    val selection: SelectionRange,
    val textClassification: TextClassification
)
