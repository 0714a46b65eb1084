/*
 * Extensions that write or read a MutableIntState's intValue under other names.
 */
package unnamed

import androidx.compose.runtime.MutableIntState

fun MutableIntState.update(value: Int) {
    intValue = value
}

var MutableIntState.selectedIndex: Int
    get() = intValue
    set(value) {
        intValue = value
    }
