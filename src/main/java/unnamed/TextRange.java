/*
 * Holds a mutable position and length with a fixed kind tag; only kind 0 prints its position and
 * length in toString.
 */
package unnamed;

public final class TextRange {
    /**
     * EMPTY has kind 0 with zero position and length.
     */
    public static final TextRange EMPTY = new TextRange(0, 0, 0);
    public final int kind;
    public int position, length;

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder(TextRange.class.getSimpleName());
                sb.append("[position = ");
                sb.append(this.position);
                sb.append(", length = ");
                return DefinitionHelpers.appendIntAndString(this.length, "]", sb);
            default:
                // Every kind other than 0 falls back to Object's toString.
                return super.toString();
        }
    }

    public TextRange(int position, int length, int kind) {
        this.kind = kind;
        this.position = position;
        this.length = length;
    }

    /**
     * The no-argument form sets kind 2 and leaves position and length at 0, so it prints with the
     * default text.
     */
    public TextRange() {
        this.kind = 2;
    }
}
