/*
 * Holds a version as an integer array and exposes its first three slots as major, minor and patch,
 * with -1 for any slot the array lacks. Equality and hashing use those three plus the remaining
 * components, and toString prints the leading run of components before the first -1.
 */
package unnamed

/**
 * Version made of integer components; a missing component is -1.
 */
public abstract class BinaryVersion internal constructor(internal vararg val components: Int) {
    public val major: Int = component(0)
    public val minor: Int = component(1)
    public val patch: Int = component(2)

    /**
     * Components after the patch one. At most 1024 components are accepted in total.
     */
    internal val extraComponents: List<Int> =
        if (components.size <= 3) listOf()
        else if (components.size > 1024) throw IllegalArgumentException(
            "BinaryVersion with length more than 1024 are not supported. Provided length ${components.size}."
        )
        else components.asSequence().drop(3).toList()

    private fun component(index: Int): Int {
        return components.getOrNull(index) ?: -1
    }

    /**
     * Compares field by field and decides at the first one that differs. A missing component
     * counts as -1, so version 1 checked against (1, 0, 0) fails at minor, since -1 < 0.
     */
    public fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean {
        if (this.major > major) return true
        if (this.major < major) return false

        if (this.minor > minor) return true
        if (this.minor < minor) return false

        return this.patch >= patch
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Requires an exact class match, so two different subclasses with the same components are
        // never equal.
        if (javaClass != other?.javaClass) return false

        other as BinaryVersion

        if (major != other.major) return false
        if (minor != other.minor) return false
        if (patch != other.patch) return false
        if (extraComponents != other.extraComponents) return false

        return true
    }

    override fun hashCode(): Int {
        var result = major
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + extraComponents.hashCode()
        return result
    }

    /**
     * Components (1, 2, -1, 4) print as "1.2". An empty array, or one starting with -1, prints
     * "unknown".
     */
    override fun toString(): String {
        return components.asList().takeWhile { component -> component != -1 }.let {
            if (it.isEmpty()) "unknown"
            else it.joinToString(".")
        }
    }
}
