/*
 * Abstract base that stores one value fixed at construction.
 */
package unnamed;

public abstract class ValueHolder4 {
    public ValueHolder4(Object value) {
        this.value = value;
    }

    public final Object value;
}
