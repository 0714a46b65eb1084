/*
 * Goes back by finishing the first Activity found in the sequence that GeneratedSequences.generate
 * yields from the given context.
 */
package unnamed

import android.app.Activity
import android.content.Context

@NavigatorName("activity")
public open class ActivityNavigator(
    context: Context
) : Navigator() {
    val activity = GeneratedSequences.generate(ModuleDefinitionDispatcher(7), context)
        .firstOrNull { it is Activity } as Activity?

    final override fun navigateBack(): Boolean {
        activity?.finish()
        // True only when an Activity was found.
        return activity != null
    }
}
