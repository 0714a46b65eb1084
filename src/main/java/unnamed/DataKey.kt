/*
 * Value key made of a key source, an optional label and a storage tier. Equality and hashing use
 * all three fields, and a null label hashes as 0.
 */
package unnamed

class DataKey(val key: KeySource, val label: String?, val mode: StorageTier) : KeyBase() {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DataKey) return false

    return key == other.key && label == other.label && mode == other.mode
  }

  override fun hashCode(): Int {
    var result = key.hashCode()
    result = 31 * result + (label?.hashCode() ?: 0)
    result = 31 * result + mode.hashCode()
    return result
  }
}
