/*
 * Subtracts each incoming Float from a shared MutableFloat, stores the difference back in it, and
 * hands the new value to a callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatSubtractor implements Function1 {

    public final int kind;

    public final MutableFloat holder;

    public final Function1 callback;

    public FloatSubtractor(MutableFloat holder, Function1 function1, int i) {
        this.kind = i;
        this.holder = holder;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches run the same steps, so kind does not change the result. Example: holder at
        // 10.0 and input 2.5 store 7.5 and pass 7.5 to the callback. A null or non-Float argument
        // fails at the cast before the holder changes.
        switch (this.kind) {
            case 0: {
                float remaining = this.holder.value - ((Float) obj).floatValue();
                this.holder.value = remaining;
                this.callback.invoke(Float.valueOf(remaining));
                return Unit.INSTANCE;
            }
            default: {
                float remaining2 = this.holder.value - ((Float) obj).floatValue();
                this.holder.value = remaining2;
                this.callback.invoke(Float.valueOf(remaining2));
                return Unit.INSTANCE;
            }
        }
    }
}
