/*
 * Pairs an int code with a label that must not be null; getClass throws for a null label.
 */
package unnamed;

public final class TaggedValue {
    public final int code;
    public final String label;

    public TaggedValue(int code, String label) {
        label.getClass();
        this.code = code;
        this.label = label;
    }
}
