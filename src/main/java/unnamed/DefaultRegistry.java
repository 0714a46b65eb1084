/*
 * Holds a constant list of the primary, secondary and tertiary module builders, in that order.
 */
package unnamed;

import java.util.List;

public abstract class DefaultRegistry {
    public static final List DEFAULT_ITEMS;
    static {
        DEFAULT_ITEMS = ArrayListFactory.listOf(new ModuleBuilder[]{PrimaryModule.MODULE, SecondaryModule.MODULE, TertiaryModule.MODULE});
    }
}
