/*
 * A stateless command that sets the buffer's d and e fields to -1; any two instances are equal and
 * share one hash code.
 */
package unnamed;

public final class FinishComposingTextCommand implements wp2 {
    @Override
    public final void a(aq2 buffer) {
        buffer.d = -1;
        buffer.e = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FinishComposingTextCommand;
    }

    @Override
    public final int hashCode() {
        // Hashing the class keeps hashCode consistent with equals, which matches on type alone.
        return op7.a.getOrCreateKotlinClass(FinishComposingTextCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "FinishComposingTextCommand()";
    }
}
