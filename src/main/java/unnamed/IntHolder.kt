package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf

/** An Int kept as Compose state: the real MutableIntState under the program's spellings. */
fun IntHolder(value: Int): MutableIntState = mutableIntStateOf(value)

typealias IntHolder = MutableIntState
typealias Loader = MutableIntState
typealias TabsState = MutableIntState
typealias NavigationState = MutableIntState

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
