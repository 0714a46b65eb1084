/*
 * Immutable pair of a key string and a value string, with equality, hashing and a readable string
 * form all based on both fields.
 */
package unnamed;

/**
 * Represents a custom attribute with a key-value pair.
 */
public final class CustomAttribute extends AttributeBase {
  public final String key;
  public final String value;

  public CustomAttribute(String key, String value) {
    this.key = key;
    this.value = value;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof CustomAttribute)) {
      return false;
    }
    CustomAttribute other = (CustomAttribute) obj;
    // Both of this instance's fields are dereferenced, so a null key or value here throws
    // NullPointerException.
    return this.key.equals(other.key) && this.value.equals(other.value);
  }

  @Override
  public int hashCode() {
    // The key hash is mixed with the odd constant 1000003 before the value hash is xored in, so
    // equal pairs always hash alike.
    int keyHash = (key.hashCode() ^ 1000003) * 1000003;
    return value.hashCode() ^ keyHash;
  }

  @Override
  public String toString() {
    return "CustomAttribute{key=" + key + ", value=" + value + "}";
  }
}
