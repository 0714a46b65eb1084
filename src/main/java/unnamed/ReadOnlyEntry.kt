/*
 * Holds a fixed key and value as a read-only map entry. A kind code picks the equality, hash and
 * text behaviour: kinds 0 and 2 follow the usual entry rules, and other kinds use Any's identity.
 */
package unnamed

internal open class ReadOnlyEntry : Map.Entry<Any?, Any?> {

    private val entryKey: Any?
    private val entryValue: Any?

    /* kind selects the equals, hashCode and toString behaviour; kind 2 holds a String key and a List value */
    private val kind: Int

    final override val key: Any?
        get() = entryKey

    override val value: Any?
        get() = entryValue

    constructor(kind: Int, key: Any?, value: Any?) {
        this.kind = kind
        this.entryKey = key
        this.entryValue = value
    }

    constructor(key: String, value: List<*>) {
        this.kind = 2
        this.entryKey = key
        this.entryValue = value
    }

    override fun equals(other: Any?): Boolean {
        return when (kind) {
            0 -> {
                // Kind 0 reads the open value property, so a subclass override changes its
                // equality, hash and text. Kind 2 reads the stored field.
                val entry = other as? Map.Entry<*, *>
                entry != null && entry.key == entryKey && entry.value == value
            }
            2 -> other is Map.Entry<*, *> && other.key == entryKey && other.value == entryValue
            else -> super.equals(other)
        }
    }

    override fun hashCode(): Int {
        return when (kind) {
            0 -> (entryKey?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)
            // The casts throw if a kind-2 key or value is null or of another type. Example: key
            // "a" (hash 97) with an empty list (hash 1) gives 97 xor 1 = 96.
            2 -> (entryKey as String).hashCode() xor (entryValue as List<*>).hashCode()
            else -> super.hashCode()
        }
    }

    override fun toString(): String {
        return when (kind) {
            0 -> "$entryKey=$value"
            2 -> "$entryKey=$entryValue"
            else -> super.toString()
        }
    }
}
