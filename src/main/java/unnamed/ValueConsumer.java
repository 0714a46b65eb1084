/*
 * Function that writes an int into an IntStateHolder and returns Unit. Mode 0 takes an Offset;
 * every other mode takes a boxed Integer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Offset;

public final class ValueConsumer implements Function1 {
    public final int mode;
    public final IntStateHolder target;

    public ValueConsumer(IntStateHolder target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0:
                // Takes the high 32 bits of the packed Offset, the half that holds x.
                int i = (int) (((Offset) p0).packedValue >> 32);
                this.target.setIntValue(i);
                return Unit.INSTANCE;
            default:
                // A null argument throws on unboxing.
                int i2 = (Integer) p0;
                this.target.setIntValue(i2);
                return Unit.INSTANCE;
        }
    }
}
