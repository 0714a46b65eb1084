// updateChangedFlags is internal to the compose runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/** A remembered click of a composable (TopBarBackButton's kind 19): runs the given action. */
class ClickHandler(val onClick: Function0<*>, val kind: Int) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}

/** TopBarBackButton's restart lambda: draws it again with the same arguments. */
class BackButtonRestart(val changed: Int, val kind: Int, val modifier: Modifier, val onClick: Function0<*>) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        TopBarBackButton(updateChangedFlags(changed or 1), p1 as Composer, modifier, onClick)
        return Unit
    }
}
