/*
 * Supplies a shared ValueBox built with 0, plus a factory for fresh ones made with the no-argument
 * constructor.
 */
package unnamed;

public abstract class Defaults5 {
    public static final ValueBox DEFAULT = new ValueBox(0);

    public static final ValueBox create() {
        return new ValueBox();
    }
}
