package unnamed

import androidx.compose.runtime.mutableIntStateOf

/** An Int held as Compose state (mutableIntStateOf) under the screens' spellings. */
class IntStateHolder(initial: Int) {
    private val state = mutableIntStateOf(initial)

    var value: Int
        get() = state.intValue
        set(value) { state.intValue = value }

    fun getIntValue(): Int = value
    fun setIntValue(value: Int) { this.value = value }
    fun currentIndex(): Int = value
    fun setCurrentIndex(index: Int) { value = index }
}
