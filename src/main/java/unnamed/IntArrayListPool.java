/*
 * Pool of IntArrayList objects; recycling returns every held int array to the shared IntArrayCache
 * and empties the list, so a reused object starts out empty, just like a new one.
 */
package unnamed;

import java.util.ArrayList;

public final class IntArrayListPool extends Pool {
    @Override
    public final Object recycle(Object obj) {
        IntArrayList intArrayList = (IntArrayList) obj;
        ArrayList arrayList = intArrayList.arrays;
        int size = arrayList.size();
        // Each array goes back to the cache before the list is cleared; clearing first would lose
        // the arrays without releasing them.
        for (int i = 0; i < size; i++) {
            IntArrayCache.INSTANCE.release((int[]) arrayList.get(i));
        }
        arrayList.clear();
        return intArrayList;
    }

    @Override
    public final Object create() {
        IntArrayList intArrayList = new IntArrayList();
        intArrayList.arrays = new ArrayList();
        return intArrayList;
    }

    public IntArrayListPool(int capacity) {
        super(capacity);
    }
}
