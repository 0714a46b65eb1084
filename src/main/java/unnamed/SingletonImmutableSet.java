/*
 * Immutable set of exactly one non-null element. Its size is 1, contains and hashCode defer to the
 * element's equals and hashCode, and the iterator, list view and array copy each yield that single
 * element.
 */
package unnamed;

public final class SingletonImmutableSet extends BaseImmutableSet {
    public final transient Object element;

    public SingletonImmutableSet(Object obj) {
        this.element = obj;
        // rejects a null element
        obj.getClass();
    }

    @Override
    public final ImmutableItemList createAsList() {
        return ImmutableItemList.of(this.element);
    }

    @Override
    public final boolean contains(Object obj) {
        return this.element.equals(obj);
    }

    @Override
    public final int copyIntoArray(int i, Object[] objArr) {
        // Puts the element at index i and returns the next free index, so i = 3 fills slot 3 and
        // returns 4; the array must have room at i.
        objArr[i] = this.element;
        return i + 1;
    }

    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final ReadOnlyIterator iterator() {
        return new SingleItemIterator(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return "[" + this.element.toString() + "]";
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
