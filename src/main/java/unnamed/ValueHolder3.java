/*
 * Immutable holder for one StoredValue, which is set once in the constructor.
 */
package unnamed;

public final class ValueHolder3 {


	public ValueHolder3(StoredValue value) {
		this.value = value;
	}
	public final StoredValue value;
}
