/*
 * A Kotlin one-argument callback whose behavior is chosen by kind: most kinds cast the argument
 * and store it, or a constant, into the shared y06 state; a few read the state first; and kind 20
 * and the default call a function held in the state. Each call returns Unit, except kind 20, which
 * returns a boxed float. An argument of the wrong type throws ClassCastException at the cast.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetterCallback implements Function1 {
    public final int kind;
    public final y06 state;

    public StateSetterCallback(y06 flag, int kind) {
        this.kind = kind;
        this.state = flag;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        y06 state = this.state;
        switch (kind) {
            case 0:
                Boolean boolVal = (Boolean) arg;
                // Unboxing makes a null argument throw NullPointerException before the state is
                // touched.
                boolVal.booleanValue();
                state.setValue(boolVal);
                return Unit.INSTANCE;

            case 1:
                ((l00) arg).getClass();
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;

            case 2:
                hx4 range = (hx4) arg;
                state.setValue(range);
                return Unit.INSTANCE;

            case 3:
                hx4 duration = (hx4) arg;

                state.setValue(duration);
                return Unit.INSTANCE;

            case 4:
                p39 adLayout = (p39) arg;
                // Stores b when the argument's c flag is true, otherwise a.
                state.setValue(adLayout.c ? adLayout.b : adLayout.a);
                return Unit.INSTANCE;

            case 5:
                List data = (List) arg;
                // This is the only kind that allows a null state; there the list is dropped.
                if (state != null) {
                    state.setValue(data);
                }
                return Unit.INSTANCE;

            case 6:
                Boolean flagPrint = (Boolean) arg;
                flagPrint.booleanValue();
                // The boolean is only checked for null; the state is cleared to an empty string
                // whatever it holds.
                state.setValue("");
                return Unit.INSTANCE;

            case 7:
                Boolean used = (Boolean) arg;
                used.booleanValue();
                state.setValue(used);
                return Unit.INSTANCE;

            case 8:
                hx4 delta = (hx4) arg;
                state.setValue(delta);
                return Unit.INSTANCE;

            case 9:
                String newVal = (String) arg;
                newVal.getClass();
                // Requires the state to hold a Boolean, and writes FALSE only when it is currently
                // true. The string argument is ignored apart from its null check.
                if (((Boolean) state.getValue()).booleanValue()) {
                    state.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;

            case 10:
                Boolean isBottom = (Boolean) arg;
                isBottom.getClass();
                state.setValue(isBottom);
                return Unit.INSTANCE;

            case 11:
                hx4 time = (hx4) arg;
                time.getClass();
                // Keeps the low 32 bits of time.l() as an Integer, dropping the high half.
                state.setValue(Integer.valueOf((int) (time.l() & 0xFFFFFFFFL)));
                return Unit.INSTANCE;

            case 12:
                String v = (String) arg;
                v.getClass();
                state.setValue(v);
                return Unit.INSTANCE;

            case 13:
                oi7 options = (oi7) arg;
                options.getClass();
                state.setValue(options);
                return Unit.INSTANCE;

            case 14:
                oi7 settings = (oi7) arg;
                settings.getClass();
                state.setValue(settings);
                return Unit.INSTANCE;

            case 15:
                String val = (String) arg;
                val.getClass();
                // The string is only checked for null; the state is always cleared.
                state.setValue("");
                return Unit.INSTANCE;

            case 16:
                String content = (String) arg;
                content.getClass();
                // Requires a CharSequence in the state, and writes an empty string only when the
                // text is non-empty, so an already empty state is not written again.
                if (((CharSequence) state.getValue()).length() > 0) {
                    state.setValue("");
                }
                return Unit.INSTANCE;

            case 17:
                Boolean color = (Boolean) arg;
                color.getClass();
                state.setValue(color);
                return Unit.INSTANCE;

            case 18:
                Boolean interaction = (Boolean) arg;
                interaction.getClass();
                state.setValue(interaction);
                return Unit.INSTANCE;

            case 19:
                ((l00) arg).getClass();
                // The argument only serves as a null check; the state is always set to TRUE.
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;

            case 20:
                Float current = (Float) arg;
                current.getClass();
                // The state must hold a Function1 returning a Number; its result is unboxed to
                // float and returned instead of Unit.
                return ((Number) ((Function1) state.getValue()).invoke(current)).floatValue();

            default:
                // Any kind not listed above, including negative values, passes the argument to the
                // function stored in the state.
                rb6 pos = (rb6) arg;
                ((Function1) state.getValue()).invoke(pos);
                return Unit.INSTANCE;
        }
    }
}
