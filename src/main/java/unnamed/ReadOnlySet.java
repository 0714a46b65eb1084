/*
 * Base for read-only sets whose iterator throws until a subclass overrides it. Equality and
 * hashing follow the java.util.Set contract, so a subclass compares equal to any Set holding the
 * same elements.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public abstract class ReadOnlySet extends ReadOnlyCollection implements Set {
    public static final ReadOnlySetCompanion Companion = new ReadOnlySetCompanion(null);

    public ReadOnlySet() {
        super(0);
    }

    /**
     * The int argument is ignored; both constructors pass 0 to the superclass.
     */
    public ReadOnlySet(int i) {
        super(0);
    }

    @Override // java.util.Set
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        ReadOnlySetCompanion companion = Companion;
        Set set = (Set) obj;
        companion.getClass();
        // Sizes are compared first, so {a, b} against {a, b, c} returns false without any
        // containment check.
        if (size() != set.size()) {
            return false;
        }
        return containsAll(set);
    }

    @Override // java.util.Set
    public final int hashCode() {
        // Iterates through iterator(), so this throws UnsupportedOperationException until a
        // subclass supplies one.
        Iterator listIterator = iterator();
        int next = 0;
        while (listIterator.hasNext()) {
            Object next2 = listIterator.next();
            // Sums element hashes with null counted as 0, the Set rule that gives equal sets equal
            // hashes; for example {1, 2} hashes to 3.
            next += next2 != null ? next2.hashCode() : 0;
        }
        return next;
    }

    @Override // java.lang.Iterable
    public Iterator iterator() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
