package unnamed

import android.view.PointerIcon
import android.view.View

object PointerIconHelper {
    fun applyPointerIcon(view: View, pointerType: PointerType) {
        val appContext = view.context
        // Falls back to the default system pointer (1000) for non-system pointer types
        val iconToSet = ((pointerType as? PointerType.SystemPointerType)?.type ?: 1000)
            .let { PointerIcon.getSystemIcon(appContext, it) }

        // Returns early when the view already holds an equal icon, so the setter runs only on a
        // change.
        if (view.pointerIcon == iconToSet) return

        view.pointerIcon = iconToSet
    }
}
