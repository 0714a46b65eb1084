package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

fun MutableIntState.update(value: Int) {
    intValue = value
}

var MutableIntState.selectedIndex: Int
    get() = intValue
    set(value) {
        intValue = value
    }

/** A value kept as Compose state, handed on by a screen's content (home: the banner text). */
typealias InputState = MutableState<Any?>
