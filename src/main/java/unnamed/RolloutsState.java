/*
 * Value wrapper over a set of rollout assignments; equality and hash depend only on that set.
 */
package unnamed;

import java.util.HashSet;

public final class RolloutsState {
    public final HashSet rolloutAssignments;

    /**
     * The set is stored as given. A null set makes equals and hashCode throw NullPointerException.
     */
    public RolloutsState(HashSet rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (other instanceof RolloutsState) {
            RolloutsState that = (RolloutsState) other;
            return this.rolloutAssignments.equals(that.rolloutAssignments);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal sets give equal set hashes, so this stays consistent with equals. For example, an
        // empty set hashes to 0 ^ 1000003 = 1000003.
        return this.rolloutAssignments.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + this.rolloutAssignments + "}";
    }
}
