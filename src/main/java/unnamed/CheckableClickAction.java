/*
 * Click callback for a list item: built with checked true it flips the Boolean in checkedState,
 * otherwise it hands the item's value to onValueChanged, and it returns Unit either way.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class CheckableClickAction implements Function0 {
    public final boolean checked;
    public final MutableState checkedState;
    public final Function1 onValueChanged;
    public final ListItem item;

    public CheckableClickAction(boolean checked, MutableState checkedState, Function1 onValueChanged, ListItem item) {
        this.checked = checked;
        this.checkedState = checkedState;
        this.onValueChanged = onValueChanged;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        if (this.checked) {
            // Assumes checkedState holds a non-null Boolean, since the cast and unboxing throw
            // otherwise.
            this.checkedState.setValue(!((Boolean) this.checkedState.getValue()));
        } else {
            this.onValueChanged.invoke(this.item.value);
        }
        return Unit.INSTANCE;
    }
}
