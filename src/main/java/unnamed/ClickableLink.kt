/*
 * Link annotation holding a tag, optional styles and an optional listener, which the b65 overrides
 * return. Equality and hashing use all three fields, while toString shows only the tag.
 */
package unnamed

class ClickableLink(
    @JvmField val tag: String,
    @JvmField val styles: r79?,
    @JvmField val listener: d65?,
) : b65() {
    override fun a(): d65? { return listener }
    override fun b(): r79? { return styles }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClickableLink) return false
        if (tag != other.tag) {
            return false
        }
        if (styles != other.styles) {
            return false
        }
        if (listener != other.listener) {
            return false
        }
        return true
    }

    /**
     * Null fields add 0, so with both null the hash is tag.hashCode() * 961.
     */
    override fun hashCode(): Int {
        var result: Int = tag.hashCode() * 31
        result = (result + (styles?.hashCode() ?: 0)) * 31
        result += listener?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "LinkAnnotation.Clickable(tag=$tag)"
    }
}
