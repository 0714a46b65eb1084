/*
 * Iterates the entries of four map types. Each keeps a positional store plus an overflowEntries
 * map; positional entries are visited first, then the overflow map's entries. kind picks the map:
 * 0 SortedEntryMap, 1 CompactEntryMap, 2 LiteEntryMap, any other ArrayEntryMap, which is bounded
 * by entryCount and read from its entries array. hasNext, next and remove share index and a single
 * lazily created overflow iterator. remove() works at most once after each next().
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator {

    public final int kind;

    public final AbstractMap map;

    /**
     * Position of the last entry returned, -1 before the first next(). next() keeps incrementing
     * it past the positional size, so from then on every remove() goes to the overflow iterator.
     */
    public int index;

    /**
     * Created on first need and then reused by hasNext, next and remove, so all three move the
     * same cursor through the overflow map.
     */
    public Iterator overflowIterator;

    /**
     * Set by each next() and cleared by remove(), which allows exactly one removal per returned
     * entry.
     */
    public boolean canRemove;

    public MapEntryIterator(AbstractMap abstractMap, int i) {
        this.kind = i;
        this.map = abstractMap;
        // Starting at -1 makes the first next() read position 0.
        this.index = -1;
    }

    /**
     * Serves kinds 0 and 1 and, through the default branch, LiteEntryMap. Kind 3 and above must
     * use arrayMapOverflowEntries, because the default branch here casts the map to LiteEntryMap.
     */
    public Iterator overflowEntries() {
        int i = this.kind;
        AbstractMap abstractMap = this.map;
        switch (i) {
            case 0: {
                Iterator it = this.overflowIterator;
                // Creating the iterator only once matters, because each call to
                // entrySet().iterator() starts a new walk from the first overflow entry.
                if (it == null) {
                    it = ((SortedEntryMap) abstractMap).overflowEntries.entrySet().iterator();
                    this.overflowIterator = it;
                }
                return it;
            }
            case 1: {
                Iterator it2 = this.overflowIterator;
                if (it2 == null) {
                    it2 = ((CompactEntryMap) abstractMap).overflowEntries.entrySet().iterator();
                    this.overflowIterator = it2;
                }
                return it2;
            }
            default: {
                Iterator it3 = this.overflowIterator;
                if (it3 == null) {
                    it3 = ((LiteEntryMap) abstractMap).overflowEntries.entrySet().iterator();
                    this.overflowIterator = it3;
                }
                return it3;
            }
        }
    }

    /**
     * Follows the same lazy-creation rule as overflowEntries, for ArrayEntryMap maps.
     */
    public Iterator arrayMapOverflowEntries() {
        Iterator it = this.overflowIterator;
        if (it == null) {
            it = ((ArrayEntryMap) this.map).overflowEntries.entrySet().iterator();
            this.overflowIterator = it;
        }
        return it;
    }

    @Override
    public final boolean hasNext() {
        int i = this.kind;
        AbstractMap abstractMap = this.map;
        boolean z = true;
        switch (i) {
            case 0: {
                int i2 = this.index + 1;
                SortedEntryMap sortedMap = (SortedEntryMap) abstractMap;
                // True while a positional entry remains. Otherwise the answer comes from the
                // overflow map, and an empty overflow map skips creating its iterator. Example:
                // with 2 positional entries and index 1, index+1 = 2 is not below the size, so the
                // overflow iterator decides.
                return i2 >= sortedMap.entryList.size() && (sortedMap.overflowEntries.isEmpty() || !overflowEntries().hasNext()) ? false : z;
            }
            case 1:
                // This branch does not test isEmpty first, so it creates the overflow iterator
                // even when the overflow map is empty.
                return this.index + 1 >= ((CompactEntryMap) abstractMap).entryList.size() && !overflowEntries().hasNext() ? false : z;
            case 2: {
                int i3 = this.index + 1;
                LiteEntryMap liteMap = (LiteEntryMap) abstractMap;
                return i3 >= liteMap.entryList.size() && (liteMap.overflowEntries.isEmpty() || !overflowEntries().hasNext()) ? false : z;
            }
            default: {
                int i4 = this.index + 1;
                ArrayEntryMap arrayMap = (ArrayEntryMap) abstractMap;
                // ArrayEntryMap uses entryCount rather than a list size as the bound for
                // positional entries.
                return i4 >= arrayMap.entryCount && (arrayMap.overflowEntries.isEmpty() || !arrayMapOverflowEntries().hasNext()) ? false : z;
            }
        }
    }

    @Override
    public final Object next() {
        int i = this.kind;
        AbstractMap abstractMap = this.map;
        switch (i) {
            case 0: {
                this.canRemove = true;
                int i2 = ++this.index;
                SortedEntryMap sortedMap = (SortedEntryMap) abstractMap;
                // Pre-incrementing index means positions 0 to size-1 come from entryList and each
                // later call takes the next overflow entry. Example: with size 3, the fourth
                // next() sees index 3 and reads from overflow. Calling past the end leaves the
                // failure to the overflow iterator's next().
                return i2 < sortedMap.entryList.size() ? (Map.Entry) sortedMap.entryList.get(this.index) : (Map.Entry) overflowEntries().next();
            }
            case 1: {
                this.canRemove = true;
                int i3 = ++this.index;
                CompactEntryMap compactMap = (CompactEntryMap) abstractMap;
                return i3 < compactMap.entryList.size() ? (Map.Entry) compactMap.entryList.get(this.index) : (Map.Entry) overflowEntries().next();
            }
            case 2: {
                this.canRemove = true;
                int i4 = ++this.index;
                LiteEntryMap liteMap = (LiteEntryMap) abstractMap;
                return i4 < liteMap.entryList.size() ? (Map.Entry) liteMap.entryList.get(this.index) : (Map.Entry) overflowEntries().next();
            }
            default: {
                this.canRemove = true;
                int i5 = this.index + 1;
                this.index = i5;
                ArrayEntryMap arrayMap = (ArrayEntryMap) abstractMap;
                // Positional entries are read straight from the entries array at the new index and
                // cast to ArrayEntry.
                return i5 < arrayMap.entryCount ? (ArrayEntry) arrayMap.entries[i5] : (Map.Entry) arrayMapOverflowEntries().next();
            }
        }
    }

    @Override
    public final void remove() {
        int i = this.kind;
        AbstractMap abstractMap = this.map;
        switch (i) {
            case 0: {
                SortedEntryMap sortedMap = (SortedEntryMap) abstractMap;
                // Calling remove() without a prior next(), or twice in a row, takes the
                // illegalState path.
                if (this.canRemove) {
                    this.canRemove = false;
                    int capacity = SortedEntryMap.CAPACITY;
                    // The map's checkMutable is called before anything is removed, whether from
                    // the positional store or the overflow map.
                    sortedMap.checkMutable();
                    if (this.index < sortedMap.entryList.size()) {
                        // Post-decrement removes the entry at the current index and then steps
                        // index back by one, so the following next() reads that same position
                        // again. Example: at index 2, the entry at position 2 is removed and index
                        // becomes 1; the next call brings it back to 2.
                        sortedMap.removeArrayEntryAt(this.index--);
                    } else {
                        // Past the positional entries, removal goes through the shared overflow
                        // iterator, which removes the entry it returned last.
                        overflowEntries().remove();
                    }
                } else {
                    Failures.illegalState("remove() was called before next()");
                }
                return;
            }
            case 1: {
                CompactEntryMap compactMap = (CompactEntryMap) abstractMap;
                if (this.canRemove) {
                    this.canRemove = false;
                    int capacity = CompactEntryMap.CAPACITY;
                    compactMap.checkMutable();
                    if (this.index < compactMap.entryList.size()) {
                        compactMap.removeArrayEntryAt(this.index--);
                    } else {
                        overflowEntries().remove();
                    }
                } else {
                    Failures.illegalState("remove() was called before next()");
                }
                return;
            }
            case 2: {
                LiteEntryMap liteMap = (LiteEntryMap) abstractMap;
                if (this.canRemove) {
                    this.canRemove = false;
                    int capacity = LiteEntryMap.CAPACITY;
                    liteMap.checkMutable();
                    if (this.index < liteMap.entryList.size()) {
                        liteMap.removeArrayEntryAt(this.index--);
                    } else {
                        overflowEntries().remove();
                    }
                } else {
                    Failures.illegalState("remove() was called before next()");
                }
                return;
            }
            default:
                if (this.canRemove) {
                    this.canRemove = false;
                    ArrayEntryMap arrayMap = (ArrayEntryMap) abstractMap;
                    arrayMap.checkMutable();
                    int i6 = this.index;
                    if (i6 < arrayMap.entryCount) {
                        // Performs the same step-back as the other kinds, but decrements before
                        // the removal call and keeps the removed position in i6.
                        this.index = i6 - 1;
                        arrayMap.removeArrayEntryAt(i6);
                    } else {
                        arrayMapOverflowEntries().remove();
                    }
                } else {
                    Failures.illegalState("remove() was called before next()");
                }
                return;
        }
    }
}
