/*
 * Three shared ConstantValue instances, each tagged 18, holding the integer 4,
 * DefaultOptions.DEFAULT and Boolean.TRUE.
 */
package unnamed;

public abstract class DefaultValues2 {
    public static final ConstantValue INTEGER_VALUE = new ConstantValue(18, Integer.valueOf(4));
    public static final ConstantValue DEFAULT_VALUE = new ConstantValue(18, DefaultOptions.DEFAULT);
    public static final ConstantValue TRUE_VALUE = new ConstantValue(18, Boolean.TRUE);
}
