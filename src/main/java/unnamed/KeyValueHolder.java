package unnamed;

/**
 * Holds a key and its value.
 */
public final class KeyValueHolder {
	public final IndexRequest key;

	public final Object value;

	/**
	 * Both fields are final, and value accepts any object, including null.
	 */
	public KeyValueHolder(IndexRequest key, Object value) {
		this.key = key;
		this.value = value;
	}
}
