/*
 * Search event carrying a PropertyItem. Its equality, hash and string form depend only on that
 * property, so two SaveSearch events with equal properties are equal.
 */
package unnamed

class SaveSearch(override val property: PropertyItem) : SearchEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SaveSearch) {
            return false
        }
        return property == other.property
    }

    override fun hashCode(): Int {
        return this.property.hashCode()
    }

    override fun toString(): String {
        return "SaveSearch(property=${this.property})"
    }
}
