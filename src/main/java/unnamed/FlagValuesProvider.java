/*
 * Singleton supplier that wraps one FlagValues, created in the constructor, in a MemoizedValue and
 * returns that stored value on every get.
 */
package unnamed;

public final class FlagValuesProvider implements ValueSupplier {
    public static final FlagValuesProvider INSTANCE;
    public final MemoizedValue lazyValue;

    static {
        INSTANCE = new FlagValuesProvider();
    }

    public FlagValuesProvider() {
        final FlagValues values = new FlagValues();
        this.lazyValue = new MemoizedValue(values);
    }

    @Override
    public final Object get() {
        return (FlagValues) this.lazyValue.value;
    }
}
