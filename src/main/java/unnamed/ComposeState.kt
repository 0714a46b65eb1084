package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/** Hands on to the real mutableStateOf; lowered callers read the value back by cast. */
object StateFactory {
    @JvmStatic
    fun mutableStateOf(value: Any?): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)

    @JvmStatic
    fun mutableState(value: Any?): MutableState<Any?> = mutableStateOf(value)

    @JvmStatic
    fun of(value: Any?): MutableState<Any?> = mutableStateOf(value)

    @JvmStatic
    fun mutableOf(value: Any?): MutableState<Any?> = mutableStateOf(value)

    @JvmStatic
    fun mutable(value: Any?): MutableState<Any?> = mutableStateOf(value)

    @JvmStatic
    fun stateOf(value: Any?): MutableState<Any?> = mutableStateOf(value)
}

/** The state factory under the program's spellings. */
typealias StateFactories = StateFactory
typealias MutableStates = StateFactory
typealias States = StateFactory

/** The lowered setter of a state's value. */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

/** The lowered getter of a state's value. */
fun <T> State<T>.getValue(): T = value
