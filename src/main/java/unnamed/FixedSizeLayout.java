/*
 * Layout subclass whose two constructors both pass zero to the base.
 */
package unnamed;

public class FixedSizeLayout extends FixedSizeLayoutBase {
    public FixedSizeLayout() {
        super(0);
    }

    public FixedSizeLayout(int value) {
        super(0);
    }
}
