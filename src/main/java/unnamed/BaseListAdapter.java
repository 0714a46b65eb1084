/*
 * Abstract list adapter that passes its item list straight to ItemAdapter.
 */
package unnamed;

import java.util.List;

public abstract class BaseListAdapter extends ItemAdapter {
    public BaseListAdapter(List items) {
        super(items);
    }
}
