/*
 * Casts each event to MotionEvent and passes it to owner.onTouchEvent; both kind branches act
 * identically.
 */
package unnamed

import android.view.MotionEvent

class TouchEventForwarder(
    val owner: MotionEventFilter,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(event: Any?) {
        when (kind) {
            0 -> owner.onTouchEvent.invoke(event as MotionEvent)
            else -> owner.onTouchEvent.invoke(event as MotionEvent)
        }
    }
}
