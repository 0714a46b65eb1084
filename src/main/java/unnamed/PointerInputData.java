/*
 * Captures one pointer input frame: the list of pointer changes, an optional wrapped MotionEvent,
 * and values derived from them. Classification and button state come from the MotionEvent and are
 * 0 when there is none. The phase is an event type code, taken from the masked action when a
 * MotionEvent exists or inferred from the pointer changes otherwise.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

public final class PointerInputData {
    public final int buttons;
    public final int classification;
    public final InputEventWrapper event;
    public final List pointers;
    public int phase;

    public PointerInputData(List list, InputEventWrapper eventWrapper) {
        MotionEvent motionEvent;
        this.pointers = list;
        this.event = eventWrapper;
        // getClassification exists only from API 29, so older devices, a null wrapper or a null
        // event all give 0.
        this.classification = Build.VERSION.SDK_INT >= 29 ? ((eventWrapper == null || (motionEvent = (MotionEvent) ((MotionEventHolder) eventWrapper.motionEventHolder).motionEvent) == null) ? 0 : motionEvent.getClassification()) : 0;
        // Button state has no API gate, but still falls back to 0 without an event.
        this.buttons = (eventWrapper == null || (motionEvent = (MotionEvent) ((MotionEventHolder) eventWrapper.motionEventHolder).motionEvent) == null) ? 0 : motionEvent.getButtonState();
        MotionEvent motionEvent2 = eventWrapper != null ? (MotionEvent) ((MotionEventHolder) eventWrapper.motionEventHolder).motionEvent : null;
        if (motionEvent2 != null) {
            motionEvent2.getMetaState();
        }
        MotionEvent motionEvent3 = eventWrapper != null ? (MotionEvent) ((MotionEventHolder) eventWrapper.motionEventHolder).motionEvent : null;
        // Event type comes from the masked action, or from the pointer changes when there is no MotionEvent.
        int i = 0;
        if (motionEvent3 == null) {
            // Without an event the default is 3, the same code used for moves; the scan stops at
            // the first change, in list order, that is released (2) or pressed (1).
            i = 3;
            int size = list.size();
            for (int i2 = 0; i2 < size; i2++) {
                PointerChange change = (PointerChange) list.get(i2);
                if (AbstractFilter.isReleased(change)) {
                    i = 2;
                    break;
                }
                if (AbstractFilter.isPressed(change)) {
                    i = 1;
                    break;
                }
            }
        } else {
            int action = motionEvent3.getActionMasked();
            // Down and pointer-down give 1, up and pointer-up 2, move and hover-move 3,
            // hover-enter 4, hover-exit 5, scroll 6; any other action, such as cancel, leaves 0.
            switch (action) {
                case 0:
                case 5:
                    i = 1;
                    break;
                case 1:
                case 6:
                    i = 2;
                    break;
                case 2:
                case 7:
                    i = 3;
                    break;
                case 8:
                    i = 6;
                    break;
                case 9:
                    i = 4;
                    break;
                case 10:
                    i = 5;
                    break;
                default:
                    break;
            }
        }
        this.phase = i;
    }
}
