/*
 * Holds models in insertion order and clears them all at once.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class ViewModelRegistry {

    public final LinkedHashMap map = new LinkedHashMap<>();

    public final void clear() {
        Iterator<LifecycleModel> it = map.values().iterator();
        while (it.hasNext()) {
            // Every value must be a LifecycleModel; each is cleared in insertion order before the
            // map is emptied.
            it.next().clear$lifecycle_viewmodel();
        }
        map.clear();
    }
}
