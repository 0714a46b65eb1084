/*
 * VariantBase fixed at variant 0; the int constructor ignores its argument.
 */
package unnamed;

public class DefaultZeroSubclass extends VariantBase {
    public DefaultZeroSubclass() {
        super(0);
    }

    public DefaultZeroSubclass(int variant) {
        super(0);
    }
}
