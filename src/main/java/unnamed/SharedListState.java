/*
 * Holds a static list, starting as EmptyItems.INSTANCE, and a count starting at zero, which all
 * code in the process shares.
 */
package unnamed;

import java.util.List;

public abstract class SharedListState {

    public static List items = EmptyItems.INSTANCE;
    public static int count;
}
