/*
 * Source exposing one shared instance; its get returns the holder's value, cast to SuppliedValue,
 * from the ValueHolder built in its constructor.
 */
package unnamed;

public final class ValueSupplier implements ValueSource {
    public static final ValueSupplier instance = new ValueSupplier();
    public final ValueHolder holder;

    public ValueSupplier() {
        SuppliedValue value = new SuppliedValue();
        this.holder = new ValueHolder(value);
    }

    @Override
    public final Object get() {
        return (SuppliedValue) this.holder.value;
    }
}
