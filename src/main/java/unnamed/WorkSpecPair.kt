/*
 * Pairs a work spec with optional info; equality and hashing use workSpec alone and ignore
 * workInfo.
 */
package unnamed

class WorkSpecPair(val workSpec: ClassId, val workInfo: SpecInfo?) {
    override fun equals(other: Any?): Boolean {
        if (other is WorkSpecPair) {
            return workSpec == other.workSpec
        }
        return false
    }

    override fun hashCode(): Int {
        return workSpec.hashCode()
    }
}
