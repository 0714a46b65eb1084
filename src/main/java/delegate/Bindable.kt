package delegate

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A view's property that hands each new non-null value to [onBind] (the view redraws with it). */
class Bindable<T : Any>(private val onBind: (T) -> Unit) : ReadWriteProperty<Any?, T?> {
    private var value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        this.value = value
        if (value != null) onBind(value)
    }
}
